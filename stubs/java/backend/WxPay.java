// Stands in for the app's backend server: the WeChat Pay prepay order it makes for a payment.
package backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

final class WxPay {
    private static final String APP_ID = "YOUR_WX_APP_ID", MCH_ID = "1612345678", PAY_KEY = "7c1e0b5d9a3f48e2b6d4c8a0f1e3b5d7";

    /** The app-pay block (jspayparam) for the order, signed with the merchant key; the order keeps its prepay id. */
    static JsonObject prepay(JsonObject order, String orderNo, String fee) {
        String prepayId = "wx" + md5(orderNo + fee).substring(0, 24).toLowerCase();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        order.addProperty("prepay_id", prepayId);
        JsonObject p = new JsonObject();
        p.addProperty("appId", APP_ID);
        p.addProperty("partnerId", MCH_ID);
        p.addProperty("prepayId", prepayId);
        p.addProperty("nonceStr", nonce);
        p.addProperty("timeStamp", time);
        p.addProperty("paySign", md5("appid=" + APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + MCH_ID
                + "&prepayid=" + prepayId + "&timestamp=" + time + "&key=" + PAY_KEY));
        return p;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
