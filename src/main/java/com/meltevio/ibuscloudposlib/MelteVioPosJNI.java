package com.meltevio.ibuscloudposlib;

import com.meltevio.ibuscloudposlib.domain.ExtendInfo;
import com.meltevio.ibuscloudposlib.domain.PosParam;
import com.meltevio.ibuscloudposlib.domain.SDKParam;
import com.meltevio.ibuscloudposlib.domain.TradeRequestInfo;
import com.meltevio.ibuscloudposlib.domain.TradeResponseInfo;

/*
 * Internal class for MelteVioSDK
 */
final class MelteVioPosJNI {
    /**
     * The package, class and method names and the parameter types together form the JNI symbol
     * looked up in the libraries loaded by MelteVioPos. Renaming any of them breaks linking at
     * the first call.
     */
    static native int initMelteVioSDK();
    static native int cleanUpMelteVioSDK();
    static native int initPosParam(PosParam posParam);
    static native int initSDKParam(SDKParam sdkParam);
    static native int setSameUserLimitSecond(final int timeInSecond);
    static native int processTradeProcV1(byte[] qrcodeinfo, TradeRequestInfo tradeRequestInfo,
            TradeResponseInfo tradeResponseInfo, ExtendInfo extendInfo);
    static native int getQRCodeInfo(byte[] qrcodeinfo,
            TradeResponseInfo tradeResponseInfo, ExtendInfo extendInfo);
    static native String getVersion();
}
