package com.meltevio.ibuscloudposlib;

import com.meltevio.ibuscloudposlib.constant.MelteVioStdRetCodeEnum;
import com.meltevio.ibuscloudposlib.domain.ExtendInfo;
import com.meltevio.ibuscloudposlib.domain.PosParam;
import com.meltevio.ibuscloudposlib.domain.SDKParam;
import com.meltevio.ibuscloudposlib.domain.TradeRequestInfo;
import com.meltevio.ibuscloudposlib.domain.TradeResponseInfo;

/*
 * Class for MelteVioSDK
 */
public final class MelteVioPos {
    static {
        // Both libraries are loaded inside one try block, so if "posoffline" fails,
        // "ibuscloudposcpp" is never attempted. Any failure is only printed. The class still
        // initializes, and the first native call then throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("posoffline");
            System.loadLibrary("ibuscloudposcpp");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * To init MelteVioSDK.
     * @return MelteVioStdRetCodeEnum
     * @see MelteVioStdRetCodeEnum
     */
    public static MelteVioStdRetCodeEnum initMelteVioSDK() {
        // Native codes not listed in MelteVioStdRetCodeEnum come back as
        // IBUSCLOUDSDK_UNKNOWN_ERROR rather than as an exception, so callers must check the
        // returned constant.
        return MelteVioStdRetCodeEnum.getEnumFromInt(MelteVioPosJNI.initMelteVioSDK());
    }

    /**
     * To clean up MelteVioSDK.
     * @return MelteVioStdRetCodeEnum
     * @see MelteVioStdRetCodeEnum
     */
    public static MelteVioStdRetCodeEnum cleanUpMelteVioSDK() {
        return MelteVioStdRetCodeEnum.getEnumFromInt(MelteVioPosJNI.cleanUpMelteVioSDK());
    }

    /**
     * To init PosParam in MelteVioSDK.
     * @param posParam pos parameters
     * @return MelteVioStdRetCodeEnum
     * @see MelteVioStdRetCodeEnum
     */
    public static MelteVioStdRetCodeEnum initPosParam(PosParam posParam) {
        return MelteVioStdRetCodeEnum.getEnumFromInt(MelteVioPosJNI.initPosParam(posParam));
    }

    /**
     * To init SDKParam in MelteVioSDK.
     * @param sdkParam sdk parameters
     * @return MelteVioStdRetCodeEnum
     * @see MelteVioStdRetCodeEnum
     */
    public static MelteVioStdRetCodeEnum initSDKParam(SDKParam sdkParam) {
        return MelteVioStdRetCodeEnum.getEnumFromInt(MelteVioPosJNI.initSDKParam(sdkParam));
    }

    /**
     * To set the time interval within which the same user is rejected
     * @param timeInSecond seconds of limit
     * @return MelteVioStdRetCodeEnum
     * @see MelteVioStdRetCodeEnum
     */
    public static MelteVioStdRetCodeEnum setSameUserLimitSecond(int timeInSecond) {
        // No range check is done here. Zero or negative values reach the native side as given.
        return MelteVioStdRetCodeEnum.getEnumFromInt(MelteVioPosJNI.setSameUserLimitSecond(timeInSecond));
    }

    /**
     * To process trade according to QRCode.
     * @param qrcodeInfo QRCode content as byte array
     * @param tradeRequestInfo ibuscloudqrc::TradeRequestInfo
     * @param tradeResponseInfo ibuscloudqrc::TradeResponseInfo
     * @param extendInfo extend info for the status
     * @return MelteVioStdRetCodeEnum
     * @see MelteVioStdRetCodeEnum
     */
    public static MelteVioStdRetCodeEnum processTradeProcV1(byte[] qrcodeInfo, TradeRequestInfo tradeRequestInfo,
            TradeResponseInfo tradeResponseInfo, ExtendInfo extendInfo) {
        // Only the mapped constant is returned. An unlisted raw code is lost once it becomes
        // IBUSCLOUDSDK_UNKNOWN_ERROR.
        int retCode = MelteVioPosJNI.processTradeProcV1(qrcodeInfo, tradeRequestInfo, tradeResponseInfo, extendInfo);
        return MelteVioStdRetCodeEnum.getEnumFromInt(retCode);
    }

    /**
     * To get QRCodeInfo.
     * @param qrcodeInfo QRCode content as byte array
     * @param tradeResponseInfo ibuscloudqrc::TradeResponseInfo
     * @param extendInfo extend info for the status
     * @return MelteVioStdRetCodeEnum
     * @see MelteVioStdRetCodeEnum
     */
    public static MelteVioStdRetCodeEnum getQRCodeInfo(byte[] qrcodeInfo, TradeResponseInfo tradeResponseInfo,
            ExtendInfo extendInfo) {
        int retCode = MelteVioPosJNI.getQRCodeInfo(qrcodeInfo, tradeResponseInfo, extendInfo);
        return MelteVioStdRetCodeEnum.getEnumFromInt(retCode);
    }

}
