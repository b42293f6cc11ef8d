/*
 * Holds the amount of one trade request in fen, zero until setAmount is called.
 */
package com.meltevio.ibuscloudposlib.domain;

/**
 * 说明：交易请求信息
 */
public final class TradeRequestInfo {

    /**
     * 交易金额，单位：分
     */
    private int amount = 0;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "TradeRequestInfo{" +
                "amount=" + amount +
                '}';
    }
}
