/*
 * Tests the SDK's static entry points, whose state outlives each call, so every test starts the
 * SDK before it runs and cleans it up afterwards. The helpers build QR texts, load parameters and
 * run a 200 fen trade, so each test reads as a sequence of expected return codes. Together the
 * tests pin the order the SDK needs: start, then key and card-type info plus a posid, and only
 * then trades, while reading a QR code needs none of the parameters.
 */
package com.meltevio.ibuscloudposlib;

import static com.meltevio.ibuscloudposlib.constant.MelteVioStdRetCodeEnum.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.meltevio.ibuscloudposlib.constant.MelteVioStdRetCodeEnum;
import com.meltevio.ibuscloudposlib.domain.ExtendInfo;
import com.meltevio.ibuscloudposlib.domain.PosParam;
import com.meltevio.ibuscloudposlib.domain.SDKParam;
import com.meltevio.ibuscloudposlib.domain.TradeRequestInfo;
import com.meltevio.ibuscloudposlib.domain.TradeResponseInfo;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MelteVioPosTest {

    @Before
    public void startSDK() {
        assertSame(IBUSCLOUDSDK_SUCCESS, MelteVioPos.initMelteVioSDK());
    }

    @After
    public void cleanUpSDK() {
        // The result is not asserted, so teardown passes whatever state a test left the SDK in.
        MelteVioPos.cleanUpMelteVioSDK();
    }

    /** A QR code of the given user, created now and valid for a minute, with a quota of 500 fen. */
    private static byte[] qrcode(String userId, String cardType) {
        // Fields are user, card type, key name k1, creation time in whole seconds, validity and
        // quota; every test that trades loads a keyInfo list containing k1 first.
        String text = userId + "|" + cardType + "|k1|" + System.currentTimeMillis() / 1000 + "|60|500";
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static MelteVioStdRetCodeEnum initSDKParam(String keyInfo) {
        SDKParam sdkParam = new SDKParam();
        sdkParam.setKeyInfo(keyInfo);
        sdkParam.setCardTypeInfo("T0,T1,T2");
        return MelteVioPos.initSDKParam(sdkParam);
    }

    private static MelteVioStdRetCodeEnum initPosParam(String posid) {
        PosParam posParam = new PosParam();
        posParam.setPosid(posid);
        return MelteVioPos.initPosParam(posParam);
    }

    private static MelteVioStdRetCodeEnum trade(byte[] qrcode, TradeResponseInfo response) {
        TradeRequestInfo request = new TradeRequestInfo();
        request.setAmount(200);
        return MelteVioPos.processTradeProcV1(qrcode, request, response, new ExtendInfo());
    }

    /**
     * Loads keys k1 and k2, card types T0 to T2 and posid P001, enough for a plain trade to
     * succeed.
     */
    private static void initParams() {
        assertSame(IBUSCLOUDSDK_SUCCESS, initSDKParam("k1,k2"));
        assertSame(IBUSCLOUDSDK_SUCCESS, initPosParam("P001"));
    }

    @Test
    public void secondStartIsRefused() {
        // The @Before step already started the SDK, so this is a second start without cleanup.
        assertSame(IBUSCLOUDSDK_ALIPAYSDK_INIT_DUPLICATED, MelteVioPos.initMelteVioSDK());
    }

    @Test
    public void cleanUpForgetsStateAndRefusesLaterCalls() {
        initParams();
        assertSame(IBUSCLOUDSDK_SUCCESS, MelteVioPos.cleanUpMelteVioSDK());
        // After cleanup, setting the limit is refused as not initialised.
        assertSame(IBUSCLOUDSDK_ALIPAYSDK_NOT_INITED, MelteVioPos.setSameUserLimitSecond(5));
        assertSame(IBUSCLOUDSDK_SUCCESS, MelteVioPos.initMelteVioSDK());
        // The restart succeeds, but the posid loaded by initParams is gone, so the trade fails
        // with the POS error.
        assertSame(IBUSCLOUDSDK_POS_PARAM_ERROR, trade(qrcode("u1", "T0"), new TradeResponseInfo()));
    }

    @Test
    public void sdkParamLoadsTheKeysAndNeedsKeyInfo() {
        assertSame(IBUSCLOUDSDK_SUCCESS, initPosParam("P001"));
        // An empty key list is refused, and the following trade finds no key, so the failed load
        // leaves no usable keys.
        assertSame(IBUSCLOUDSDK_INIT_MELTEVIO_KEY_FAILED, initSDKParam(""));
        assertSame(IBUSCLOUDSDK_KEYINFO_NOT_FOUND, trade(qrcode("u1", "T0"), new TradeResponseInfo()));
        // Keys listed in the other order still let a k1 QR code be charged.
        assertSame(IBUSCLOUDSDK_SUCCESS, initSDKParam("k2,k1"));
        // T9 is outside the loaded card types T0, T1 and T2.
        assertSame(IBUSCLOUDSDK_CARDTYPE_UNSUPPORTED, trade(qrcode("u1", "T9"), new TradeResponseInfo()));
        assertSame(IBUSCLOUDSDK_SUCCESS, trade(qrcode("u1", "T1"), new TradeResponseInfo()));
    }

    @Test
    public void posParamNeedsPosid() {
        assertSame(IBUSCLOUDSDK_SUCCESS, initSDKParam("k1"));
        // The empty posid is refused, and the trade then reports the same POS error.
        assertSame(IBUSCLOUDSDK_POS_PARAM_ERROR, initPosParam(""));
        assertSame(IBUSCLOUDSDK_POS_PARAM_ERROR, trade(qrcode("u1", "T0"), new TradeResponseInfo()));
        assertSame(IBUSCLOUDSDK_SUCCESS, initPosParam("P001"));
        assertSame(IBUSCLOUDSDK_SUCCESS, trade(qrcode("u1", "T0"), new TradeResponseInfo()));
    }

    @Test
    public void sameUserIsRefusedWithinTheLimit() {
        initParams();
        // The two QR texts differ only in card type, so they are not the same QR code even if made
        // in the same second, and both trades pass while no limit has been set in this test.
        assertSame(IBUSCLOUDSDK_SUCCESS, trade(qrcode("u1", "T0"), new TradeResponseInfo()));
        assertSame(IBUSCLOUDSDK_SUCCESS, trade(qrcode("u1", "T1"), new TradeResponseInfo()));
        assertSame(IBUSCLOUDSDK_SUCCESS, MelteVioPos.setSameUserLimitSecond(60));
        // With a 60 second limit, a third trade by u1 is refused as the same user although its QR
        // text is new, while u2 is not affected.
        assertSame(IBUSCLOUDSDK_SAME_USER, trade(qrcode("u1", "T2"), new TradeResponseInfo()));
        assertSame(IBUSCLOUDSDK_SUCCESS, trade(qrcode("u2", "T0"), new TradeResponseInfo()));
    }

    @Test
    public void tradeFillsTheResponseAndRefusesTheSameQRCode() {
        initParams();
        byte[] qrcode = qrcode("u1", "T1");
        TradeResponseInfo response = new TradeResponseInfo();
        assertSame(IBUSCLOUDSDK_SUCCESS, trade(qrcode, response));
        assertEquals("u1", response.getUserId());
        assertEquals("T1", response.getCardType());
        // Charging the identical bytes a second time is refused as the same QR code.
        assertSame(IBUSCLOUDSDK_SAME_QRCODE, trade(qrcode, new TradeResponseInfo()));
    }

    @Test
    public void qrCodeInfoIsReadWithoutCharging() {
        TradeResponseInfo response = new TradeResponseInfo();
        // No parameters are loaded here, yet the read succeeds and reports T9 as written, though a
        // trade would refuse that card type.
        assertSame(IBUSCLOUDSDK_SUCCESS, MelteVioPos.getQRCodeInfo(qrcode("u1", "T9"), response, new ExtendInfo()));
        assertEquals("u1", response.getUserId());
        assertEquals("T9", response.getCardType());
        // An empty byte array is reported as a malformed QR code.
        assertSame(IBUSCLOUDSDK_MALFORMED_QRCODE, MelteVioPos.getQRCodeInfo(new byte[0], response, new ExtendInfo()));
    }
}
