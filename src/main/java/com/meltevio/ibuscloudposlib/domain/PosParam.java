/*
 * Holds one device's identifiers and settings as eleven mutable strings plus an int hour count.
 * Each field starts as an empty string or zero, so a fresh instance has no null fields. Callers
 * fill it through the setters and read it back through the getters. equals, hashCode and toString
 * all cover the same twelve fields, so two instances are equal exactly when every field matches.
 */
package com.meltevio.ibuscloudposlib.domain;

/**
 * Declared final, so the getClass comparison in equals can only match another PosParam, and
 * equality stays symmetric.
 */
public final class PosParam {

    /**
     * 机器编号
     */
    private String posid = "";

    /**
     * 车辆编号
     */
    private String busid = "";

    /**
     * 线路编号
     */
    private String routeid = "";

    /**
     * 城市编号
     */
    private String cityid = "";

    /**
     * 公司编号
     */
    private String companyid = "";

    /**
     * 司机编号
     */
    private String driverid = "";

    /**
     * 定义每天第一次刷卡，算上下班通勤的有效时间。自然日单位：小时
     */
    private int attendanceTime = 0;

    /**
     * 设备版本型号id
     */
    private String oemid = "";

    /**
     * 软件版本号
     */
    private String swVersion = "";

    /**
     * 商户类型
     */
    private String merchantType = "";

    /**
     * 商户号
     */
    private String merchantId = "";

    /**
     * 司机卡编码
     */
    private String fleetCode = "";

    public String getPosid() {
        return posid;
    }

    /**
     * Each setter stores its value as given, with no null or format check, so a field can become
     * null after construction; the null branches in equals and hashCode exist for that case.
     */
    public void setPosid(String posid) {
        this.posid = posid;
    }

    public String getBusid() {
        return busid;
    }

    public void setBusid(String busid) {
        this.busid = busid;
    }

    public String getRouteid() {
        return routeid;
    }

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getDriverid() {
        return driverid;
    }

    public void setDriverid(String driverid) {
        this.driverid = driverid;
    }

    public int getAttendanceTime() {
        return attendanceTime;
    }

    /**
     * The value is stored as given; nothing in this class limits it to a range of hours.
     */
    public void setAttendanceTime(int attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public String getOemid() {
        return oemid;
    }

    public void setOemid(String oemid) {
        this.oemid = oemid;
    }

    public String getSwVersion() {
        return swVersion;
    }

    public void setSwVersion(String swVersion) {
        this.swVersion = swVersion;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getFleetCode() {
        return fleetCode;
    }

    public void setFleetCode(String fleetCode) {
        this.fleetCode = fleetCode;
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips all twelve field comparisons when both references are the
        // same object.
        if (this == o) return true;
        // Rejects null and any object of another class before the cast below, so the cast cannot
        // fail.
        if (o == null || getClass() != o.getClass()) return false;

        PosParam posParam = (PosParam) o;

        // The int field needs no null handling. Each string check after it treats two nulls as
        // equal and a null against a non-null as unequal, and never calls equals on a null field.
        if (attendanceTime != posParam.attendanceTime) return false;
        if (posid != null ? !posid.equals(posParam.posid) : posParam.posid != null) return false;
        if (busid != null ? !busid.equals(posParam.busid) : posParam.busid != null) return false;
        if (routeid != null ? !routeid.equals(posParam.routeid) : posParam.routeid != null)
            return false;
        if (cityid != null ? !cityid.equals(posParam.cityid) : posParam.cityid != null) return false;
        if (companyid != null ? !companyid.equals(posParam.companyid) : posParam.companyid != null)
            return false;
        if (driverid != null ? !driverid.equals(posParam.driverid) : posParam.driverid != null)
            return false;
        if (oemid != null ? !oemid.equals(posParam.oemid) : posParam.oemid != null) return false;
        if (swVersion != null ? !swVersion.equals(posParam.swVersion) : posParam.swVersion != null)
            return false;
        if (merchantType != null ? !merchantType.equals(posParam.merchantType) : posParam.merchantType != null)
            return false;
        if (merchantId != null ? !merchantId.equals(posParam.merchantId) : posParam.merchantId != null)
            return false;
        // Reaching this line means the other eleven fields matched, so the last field alone
        // decides the result.
        return fleetCode != null ? fleetCode.equals(posParam.fleetCode) : posParam.fleetCode == null;

    }

    /**
     * Folds the same twelve fields as equals, in declaration order, multiplying the running result
     * by 31 before each addition and counting a null string as 0, so equal objects give equal
     * hashes. Int overflow simply wraps, which is harmless here. For example, with every string
     * null and attendanceTime 2, only the int contributes, and it is multiplied by 31 five more
     * times: 2 × 28629151 = 57258302.
     */
    @Override
    public int hashCode() {
        int result = posid != null ? posid.hashCode() : 0;
        result = 31 * result + (busid != null ? busid.hashCode() : 0);
        result = 31 * result + (routeid != null ? routeid.hashCode() : 0);
        result = 31 * result + (cityid != null ? cityid.hashCode() : 0);
        result = 31 * result + (companyid != null ? companyid.hashCode() : 0);
        result = 31 * result + (driverid != null ? driverid.hashCode() : 0);
        // The int is added directly, with no null check needed.
        result = 31 * result + attendanceTime;
        result = 31 * result + (oemid != null ? oemid.hashCode() : 0);
        result = 31 * result + (swVersion != null ? swVersion.hashCode() : 0);
        result = 31 * result + (merchantType != null ? merchantType.hashCode() : 0);
        result = 31 * result + (merchantId != null ? merchantId.hashCode() : 0);
        result = 31 * result + (fleetCode != null ? fleetCode.hashCode() : 0);
        return result;
    }

    /**
     * Lists all twelve fields in declaration order, each string in single quotes. A null string
     * prints as null inside the quotes, because string concatenation writes it that way.
     */
    @Override
    public String toString() {
        return "PosParam{" +
                "posid='" + posid + '\'' +
                ", busid='" + busid + '\'' +
                ", routeid='" + routeid + '\'' +
                ", cityid='" + cityid + '\'' +
                ", companyid='" + companyid + '\'' +
                ", driverid='" + driverid + '\'' +
                ", attendanceTime=" + attendanceTime +
                ", oemid='" + oemid + '\'' +
                ", swVersion='" + swVersion + '\'' +
                ", merchantType='" + merchantType + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", fleetCode='" + fleetCode + '\'' +
                '}';
    }
}
