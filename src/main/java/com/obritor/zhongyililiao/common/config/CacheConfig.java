/*
 * Interface holding five string constants that callers share as fixed key names.
 */
package com.obritor.zhongyililiao.common.config;

public interface CacheConfig {
    String AVATAR="avatar";
    String PROVINCE="PROVINCE";
    String CITY="CITY";
    String AREA="AREA";
    String ADDRESS="ADDRESS";
}
