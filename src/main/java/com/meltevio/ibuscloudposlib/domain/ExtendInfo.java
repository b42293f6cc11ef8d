package com.meltevio.ibuscloudposlib.domain;

/**
 * 说明：扩展字段
 */
public final class ExtendInfo {
}
