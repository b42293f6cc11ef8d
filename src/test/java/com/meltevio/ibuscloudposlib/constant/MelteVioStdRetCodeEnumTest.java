/*
 * Checks that getEnumFromInt returns the same constant for every constant's own return code, and
 * that codes with no constant fall back to IBUSCLOUDSDK_UNKNOWN_ERROR.
 */
package com.meltevio.ibuscloudposlib.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MelteVioStdRetCodeEnumTest {

    @Test
    public void mapsEveryListedCodeToItsConstantAndUnlistedOnesToUnknown() {
        for (MelteVioStdRetCodeEnum value : MelteVioStdRetCodeEnum.values()) {
            assertSame(value, MelteVioStdRetCodeEnum.getEnumFromInt(value.getReturnCode()));
        }
        MelteVioStdRetCodeEnum sameUser = MelteVioStdRetCodeEnum.getEnumFromInt(212);
        assertSame(MelteVioStdRetCodeEnum.IBUSCLOUDSDK_SAME_USER, sameUser);
        assertEquals("Same User.", sameUser.getDescription());
        // toString shows the numeric code and the description in this fixed form.
        assertEquals("MelteVioStdRetCodeEnum{returnCode=212, description='Same User.'}", sameUser.toString());
        assertSame(MelteVioStdRetCodeEnum.IBUSCLOUDSDK_MAC_ERROR, MelteVioStdRetCodeEnum.getEnumFromInt(7));
        assertSame(MelteVioStdRetCodeEnum.IBUSCLOUDSDK_INSTITUTION_NOT_SUPPORT, MelteVioStdRetCodeEnum.getEnumFromInt(106));
        // These values sit next to listed codes such as 7, 106 and 212, or are negative, and must
        // not be matched to a nearby constant.
        for (int unlisted : new int[] {8, 108, 216, -1}) {
            assertSame(MelteVioStdRetCodeEnum.IBUSCLOUDSDK_UNKNOWN_ERROR, MelteVioStdRetCodeEnum.getEnumFromInt(unlisted));
        }
    }
}
