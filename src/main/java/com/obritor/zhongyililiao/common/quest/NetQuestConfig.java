/*
 * Declares the server base address that BaseQuestConfig prepends to its request paths.
 */
package com.obritor.zhongyililiao.common.quest;

public interface NetQuestConfig {
    String HTTP_API = "https://www.clinic.example/";
}
