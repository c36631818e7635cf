package com.jalrevo.yidongbangong.http.contract;

/**
 * description: 不含成员的标记接口
 */

public interface ApiContract {
}
