/*
 * Maps the integer status codes returned by the native SDK calls to named constants, each holding
 * its numeric code and a short English description. getEnumFromInt is the single conversion point:
 * it tests the code against each constant in turn and falls back to IBUSCLOUDSDK_UNKNOWN_ERROR for
 * any value without a match. The two fields of each constant are set only by the constructor, so
 * the mapping is fixed once the class is initialized.
 */
package com.meltevio.ibuscloudposlib.constant;

/*
 * Constant value for error code
 */
public enum MelteVioStdRetCodeEnum {
    /**
     * Codes are grouped by numeric range: 0 to 7, 101 to 107, 201 to 215, and 999. 0 is the only
     * value that means success, and every other value is some kind of failure.
     */
    IBUSCLOUDSDK_SUCCESS(0, "Success."),
    IBUSCLOUDSDK_ILLEGAL_ARGUEMENT(1, "Illegal argument."),
    IBUSCLOUDSDK_BAD_FORMAT_ARGUEMENT(2, "Bad format arguement."),
    IBUSCLOUDSDK_REQUIRED_FIELD_NULL(3, "Required field null."),
    IBUSCLOUDSDK_NO_ENOUGH_MEMORY(4, "No enough memory."),
    IBUSCLOUDSDK_SYSTEM_ERROR(5, "System error."),
    IBUSCLOUDSDK_ALIPAYSDK_NOT_INITED(6, "Alipay SDK not inited."),
    IBUSCLOUDSDK_MAC_ERROR(7, "Mac check error."),
    IBUSCLOUDSDK_INIT_MELTEVIO_KEY_FAILED(101, "Init meltevio key failed"),
    IBUSCLOUDSDK_INIT_ALIPAY_KEY_FAILED(102, "Init Alipay key failed."),
    IBUSCLOUDSDK_INIT_CUSTOMIZED_BUS_KEY_FAILED(103, "Init custonized bus key failed."),
    IBUSCLOUDSDK_EXCEED_SIZE_LIMIT(104, "Exceed size limit."),
    IBUSCLOUDSDK_PROTO_UNSUPPORTED(105, "Proto unsupported."),
    IBUSCLOUDSDK_INSTITUTION_NOT_SUPPORT(106, "Institution not support."),
    IBUSCLOUDSDK_ALIPAYSDK_INIT_DUPLICATED(107, "Alipay SDK init duplicated."),
    IBUSCLOUDSDK_UNKNOWN_QRCODE_TYPE(201, "Unknown qrcode type."),
    IBUSCLOUDSDK_UNKNOWN_TICKET_TYPE(202, "Unknown ticket type."),
    IBUSCLOUDSDK_MALFORMED_QRCODE(203, "Malformed qrcode."),
    IBUSCLOUDSDK_QRCODE_NOT_VALD(204, "QRCode not valid"),
    IBUSCLOUDSDK_QRCODE_INFO_EXPIRED(205, "QRCode info expired."),
    IBUSCLOUDSDK_QRCODE_KEY_EXPIRED(206, "QRCode key expired."),
    IBUSCLOUDSDK_POS_PARAM_ERROR(207, "Pos param error."),
    IBUSCLOUDSDK_QUOTA_EXCEEDED(208, "Quota exceeded."),
    IBUSCLOUDSDK_CARDTYPE_UNSUPPORTED(209, "CardType unsupported."),
    IBUSCLOUDSDK_QRCODE_SIGN_ERROR(210, "QRCode sign error."),
    IBUSCLOUDSDK_SAME_QRCODE(211, "Same QRCode."),
    IBUSCLOUDSDK_SAME_USER(212, "Same User."),
    IBUSCLOUDSDK_KEYINFO_NOT_FOUND(213, "KeyInfo not found."),
    IBUSCLOUDSDK_ROUTE_INFO_NOT_MATCH(214, "route info not match."),
    IBUSCLOUDSDK_POS_INFO_NOT_MATCH(215, "pos info not match"),
    /**
     * 999 is returned both for a native 999 and for every code that has no constant, so a caller
     * cannot tell the two apart from the result alone.
     */
    IBUSCLOUDSDK_UNKNOWN_ERROR(999, "Unknown error.");

    /**
     * Assigned once in the constructor and exposed only through getters, so each constant's code
     * and description never change.
     */
    private int returnCode;
    private String description;

    MelteVioStdRetCodeEnum(int returnCode, String description) {
        this.returnCode = returnCode;
        this.description = description;
    }

    /**
     * Linear search over one explicit branch per constant. All codes are distinct, so the order of
     * the branches changes only how many comparisons are made, not the result. Example: 212 fails
     * the checks for 0 and 211 and then returns IBUSCLOUDSDK_SAME_USER, while 8, -1 or 300 match
     * nothing and reach the final else. A new constant needs its own branch here, or its code will
     * come back as IBUSCLOUDSDK_UNKNOWN_ERROR.
     */
    public static MelteVioStdRetCodeEnum getEnumFromInt(int returnCode) {
        // The codes 0 and 203 to 213 are tested before the codes 1 to 7 and 101 to 107. This
        // ordering has no effect on which constant is returned.
        if (returnCode == IBUSCLOUDSDK_SUCCESS.getReturnCode()) {
            return IBUSCLOUDSDK_SUCCESS;
        } else if (returnCode == IBUSCLOUDSDK_SAME_QRCODE.getReturnCode()) {
            return IBUSCLOUDSDK_SAME_QRCODE;
        } else if (returnCode == IBUSCLOUDSDK_SAME_USER.getReturnCode()) {
            return IBUSCLOUDSDK_SAME_USER;
        } else if (returnCode == IBUSCLOUDSDK_MALFORMED_QRCODE.getReturnCode()) {
            return IBUSCLOUDSDK_MALFORMED_QRCODE;
        } else if (returnCode == IBUSCLOUDSDK_QRCODE_NOT_VALD.getReturnCode()) {
            return IBUSCLOUDSDK_QRCODE_NOT_VALD;
        } else if (returnCode == IBUSCLOUDSDK_QRCODE_INFO_EXPIRED.getReturnCode()) {
            return IBUSCLOUDSDK_QRCODE_INFO_EXPIRED;
        } else if (returnCode == IBUSCLOUDSDK_QRCODE_KEY_EXPIRED.getReturnCode()) {
            return IBUSCLOUDSDK_QRCODE_KEY_EXPIRED;
        } else if (returnCode == IBUSCLOUDSDK_POS_PARAM_ERROR.getReturnCode()) {
            return IBUSCLOUDSDK_POS_PARAM_ERROR;
        } else if (returnCode == IBUSCLOUDSDK_QUOTA_EXCEEDED.getReturnCode()) {
            return IBUSCLOUDSDK_QUOTA_EXCEEDED;
        } else if (returnCode == IBUSCLOUDSDK_CARDTYPE_UNSUPPORTED.getReturnCode()) {
            return IBUSCLOUDSDK_CARDTYPE_UNSUPPORTED;
        } else if (returnCode == IBUSCLOUDSDK_QRCODE_SIGN_ERROR.getReturnCode()) {
            return IBUSCLOUDSDK_QRCODE_SIGN_ERROR;
        } else if (returnCode == IBUSCLOUDSDK_KEYINFO_NOT_FOUND.getReturnCode()) {
            return IBUSCLOUDSDK_KEYINFO_NOT_FOUND;
        } else if (returnCode == IBUSCLOUDSDK_ILLEGAL_ARGUEMENT.getReturnCode()) {
            return IBUSCLOUDSDK_ILLEGAL_ARGUEMENT;
        } else if (returnCode == IBUSCLOUDSDK_BAD_FORMAT_ARGUEMENT.getReturnCode()) {
            return IBUSCLOUDSDK_BAD_FORMAT_ARGUEMENT;
        } else if (returnCode == IBUSCLOUDSDK_REQUIRED_FIELD_NULL.getReturnCode()) {
            return IBUSCLOUDSDK_REQUIRED_FIELD_NULL;
        } else if (returnCode == IBUSCLOUDSDK_NO_ENOUGH_MEMORY.getReturnCode()) {
            return IBUSCLOUDSDK_NO_ENOUGH_MEMORY;
        } else if (returnCode == IBUSCLOUDSDK_SYSTEM_ERROR.getReturnCode()) {
            return IBUSCLOUDSDK_SYSTEM_ERROR;
        } else if (returnCode == IBUSCLOUDSDK_ALIPAYSDK_NOT_INITED.getReturnCode()) {
            return IBUSCLOUDSDK_ALIPAYSDK_NOT_INITED;
        } else if (returnCode == IBUSCLOUDSDK_INIT_MELTEVIO_KEY_FAILED.getReturnCode()) {
            return IBUSCLOUDSDK_INIT_MELTEVIO_KEY_FAILED;
        } else if (returnCode == IBUSCLOUDSDK_INIT_ALIPAY_KEY_FAILED.getReturnCode()) {
            return IBUSCLOUDSDK_INIT_ALIPAY_KEY_FAILED;
        } else if (returnCode == IBUSCLOUDSDK_INIT_CUSTOMIZED_BUS_KEY_FAILED.getReturnCode()) {
            return IBUSCLOUDSDK_INIT_CUSTOMIZED_BUS_KEY_FAILED;
        } else if (returnCode == IBUSCLOUDSDK_EXCEED_SIZE_LIMIT.getReturnCode()) {
            return IBUSCLOUDSDK_EXCEED_SIZE_LIMIT;
        } else if (returnCode == IBUSCLOUDSDK_PROTO_UNSUPPORTED.getReturnCode()) {
            return IBUSCLOUDSDK_PROTO_UNSUPPORTED;
        } else if (returnCode == IBUSCLOUDSDK_INSTITUTION_NOT_SUPPORT.getReturnCode()) {
            return IBUSCLOUDSDK_INSTITUTION_NOT_SUPPORT;
        } else if (returnCode == IBUSCLOUDSDK_ALIPAYSDK_INIT_DUPLICATED.getReturnCode()) {
            return IBUSCLOUDSDK_ALIPAYSDK_INIT_DUPLICATED;
        } else if (returnCode == IBUSCLOUDSDK_UNKNOWN_QRCODE_TYPE.getReturnCode()) {
            return IBUSCLOUDSDK_UNKNOWN_QRCODE_TYPE;
        } else if (returnCode == IBUSCLOUDSDK_UNKNOWN_TICKET_TYPE.getReturnCode()) {
            return IBUSCLOUDSDK_UNKNOWN_TICKET_TYPE;
        } else if (returnCode == IBUSCLOUDSDK_UNKNOWN_ERROR.getReturnCode()) {
            return IBUSCLOUDSDK_UNKNOWN_ERROR;
        } else if (returnCode == IBUSCLOUDSDK_MAC_ERROR.getReturnCode()) {
            return IBUSCLOUDSDK_MAC_ERROR;
        } else if (returnCode == IBUSCLOUDSDK_ROUTE_INFO_NOT_MATCH.getReturnCode()) {
            return IBUSCLOUDSDK_ROUTE_INFO_NOT_MATCH;
        } else if (returnCode == IBUSCLOUDSDK_POS_INFO_NOT_MATCH.getReturnCode()) {
            return IBUSCLOUDSDK_POS_INFO_NOT_MATCH;
        } else {
            return IBUSCLOUDSDK_UNKNOWN_ERROR;
        }
    }

    /**
     * Returns the raw native value, for example 205 for IBUSCLOUDSDK_QRCODE_INFO_EXPIRED. For
     * every constant c, getEnumFromInt(c.getReturnCode()) returns c itself.
     */
    public int getReturnCode() {
        return returnCode;
    }

    /**
     * Fixed text taken from the constant list. It carries no detail about the specific call that
     * failed.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Overrides Enum.toString, so string concatenation and logging of a constant show its code and
     * description. name() still returns the constant name when that is needed.
     */
    @Override
    public String toString() {
        // Example output: MelteVioStdRetCodeEnum{returnCode=212, description='Same User.'}. The
        // constant name is not included.
        return "MelteVioStdRetCodeEnum{" +
                "returnCode=" + returnCode +
                ", description='" + description + '\'' +
                '}';
    }
}
