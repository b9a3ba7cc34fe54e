package com.obritor.zhongyililiao.mine.bean;

/**
 * Wallet records with the balance (request 50): the same shape as the cashback records.
 */
public class MineWalletInfo extends MineRebateInfo {
}
