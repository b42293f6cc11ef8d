/*
 * Checks that PosParam and SDKParam count as equal only when every field matches, including a null
 * set against a default empty string, and that equal objects give equal hash codes.
 */
package com.meltevio.ibuscloudposlib.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ParamEqualityTest {

    @Test
    public void equalOnlyWhenEveryFieldMatches() {
        PosParam pos = new PosParam();
        PosParam other = new PosParam();
        pos.setFleetCode("F1");
        assertNotEquals(pos, other);
        other.setFleetCode("F1");
        assertEquals(pos, other);
        assertEquals(pos.hashCode(), other.hashCode());
        other.setAttendanceTime(3);
        assertNotEquals(pos, other);
        // attendanceTime is set back to 0, so the next inequality comes only from the null posid.
        other.setAttendanceTime(0);
        other.setPosid(null);
        assertNotEquals(pos, other);
        // A null field prints as the word null inside quotes, and unset fields print their
        // defaults, empty strings and zero.
        assertEquals("PosParam{posid='null', busid='', routeid='', cityid='', companyid='', driverid='', "
                + "attendanceTime=0, oemid='', swVersion='', merchantType='', merchantId='', fleetCode='F1'}",
                other.toString());

        SDKParam sdk = new SDKParam();
        SDKParam sdkOther = new SDKParam();
        sdk.setCardTypeInfo("T0");
        sdkOther.setCardTypeInfo("T0");
        // Both keep the same default keyInfo, so setting only cardTypeInfo leaves them equal.
        assertEquals(sdk, sdkOther);
        assertEquals(sdk.hashCode(), sdkOther.hashCode());
        sdkOther.setKeyInfo(null);
        assertNotEquals(sdk, sdkOther);
        assertEquals("SDKParam{keyInfo='null', cardTypeInfo='T0'}", sdkOther.toString());
    }
}
