/*
 * Carries the user id and card type that a QR read or a trade writes back to the caller. Both
 * start as empty strings, so a response nothing was written into prints as userId='' and
 * cardType=''.
 */
package com.meltevio.ibuscloudposlib.domain;

/**
 * 说明：交易响应信息
 */
public final class TradeResponseInfo {

    /**
     * 用户编号
     */
    private String userId = "";

    /**
     * 卡类型
     */
    private String cardType = "";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @Override
    public String toString() {
        return "TradeResponseInfo{" +
                "userId='" + userId + '\'' +
                ", cardType='" + cardType + '\'' +
                '}';
    }
}
