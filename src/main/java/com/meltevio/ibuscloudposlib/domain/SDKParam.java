/*
 * Carries two strings for the SDK, a key value and a card type value, both starting empty rather
 * than null; equals, hashCode and toString each use both fields.
 */
package com.meltevio.ibuscloudposlib.domain;

public final class SDKParam {

    /**
     * 密钥信息
     */
    private String keyInfo = "";

    /**
     * 优惠类型
     */
    private String cardTypeInfo ="";

    public String getKeyInfo() {
        return keyInfo;
    }

    public void setKeyInfo(String keyInfo) {
        this.keyInfo = keyInfo;
    }

    public String getCardTypeInfo() {
        return cardTypeInfo;
    }

    public void setCardTypeInfo(String cardTypeInfo) {
        this.cardTypeInfo = cardTypeInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SDKParam sdkParam = (SDKParam) o;

        // A null-aware comparison: two nulls count as equal, while a null against a non-null does
        // not.
        if (keyInfo != null ? !keyInfo.equals(sdkParam.keyInfo) : sdkParam.keyInfo != null)
            return false;
        return cardTypeInfo != null ? cardTypeInfo.equals(sdkParam.cardTypeInfo) : sdkParam.cardTypeInfo == null;

    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the factor 31, counting null as 0; for example, keyInfo "a"
        // (hash 97) with cardTypeInfo null gives 31 × 97 + 0 = 3007.
        int result = keyInfo != null ? keyInfo.hashCode() : 0;
        result = 31 * result + (cardTypeInfo != null ? cardTypeInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Quotes both values; a null value prints as null inside the quotes.
        return "SDKParam{" +
                "keyInfo='" + keyInfo + '\'' +
                ", cardTypeInfo='" + cardTypeInfo + '\'' +
                '}';
    }
}
