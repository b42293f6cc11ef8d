/*
 * Starts the SDK once, loads the key and card-type lists, then the POS identity and a 30 second
 * same-user limit, charges each command-line QR text and finally cleans the SDK up. Every call's
 * return code is printed and never checked, so a failed setup step does not stop the later trades.
 * Each text is first read with getQRCodeInfo into one response and then charged with
 * processTradeProcV1 into a fresh one.
 */
import com.meltevio.ibuscloudposlib.MelteVioPos;
import com.meltevio.ibuscloudposlib.domain.ExtendInfo;
import com.meltevio.ibuscloudposlib.domain.PosParam;
import com.meltevio.ibuscloudposlib.domain.SDKParam;
import com.meltevio.ibuscloudposlib.domain.TradeRequestInfo;
import com.meltevio.ibuscloudposlib.domain.TradeResponseInfo;
import java.nio.charset.StandardCharsets;

/**
 * Starts the SDK, loads its parameters, then reads and charges each QR text given on the command line.
 */
public class TicketExample {
    public static void main(String[] args) {
        System.out.println("init: " + MelteVioPos.initMelteVioSDK());
        SDKParam sdkParam = new SDKParam();
        sdkParam.setKeyInfo("k1,k2");
        sdkParam.setCardTypeInfo("T0,T1");
        System.out.println("sdk param: " + MelteVioPos.initSDKParam(sdkParam));
        PosParam posParam = new PosParam();
        posParam.setPosid("P001");
        posParam.setBusid("B01");
        posParam.setRouteid("R12");
        System.out.println("pos param: " + MelteVioPos.initPosParam(posParam));
        System.out.println("same user limit: " + MelteVioPos.setSameUserLimitSecond(30));

        TradeRequestInfo request = new TradeRequestInfo();
        // One request of 200 fen is shared by every trade in the loop, since nothing changes it
        // between calls.
        request.setAmount(200);
        for (String text : args) {
            // The command-line text is sent as UTF-8 bytes; the same bytes go to both the read and
            // the charge.
            byte[] qrcode = text.getBytes(StandardCharsets.UTF_8);
            TradeResponseInfo info = new TradeResponseInfo();
            System.out.println(text + " info: " + MelteVioPos.getQRCodeInfo(qrcode, info, new ExtendInfo()) + " " + info);
            TradeResponseInfo response = new TradeResponseInfo();
            System.out.println(text + " trade: "
                    + MelteVioPos.processTradeProcV1(qrcode, request, response, new ExtendInfo()) + " " + response);
        }
        System.out.println("clean up: " + MelteVioPos.cleanUpMelteVioSDK());
    }
}
