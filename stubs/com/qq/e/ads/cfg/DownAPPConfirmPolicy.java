// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.ads.cfg.DownAPPConfirmPolicy).
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy { Default, NOConfirm }
