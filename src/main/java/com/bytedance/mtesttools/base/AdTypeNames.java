/*
 * Maps an integer ad-type code to the display name the test tool shows for it.
 */
package com.bytedance.mtesttools.base;

public class AdTypeNames {
  /**
   * 获取各广告类型名称
   *
   * @return 广告类型名称
   */
  public static String getAdTypeName(int adType) {
    // Codes with no case below, such as 4 or 6, fall through the switch and return this empty
    // name.
    String name = "";
    switch (adType) {
      case 3:
        name = "开屏";
        break;
      case 5:
        name = "Feed流";
        break;
      case 1:
        name = "Banner";
        break;
      case 2:
        name = "插屏";
        break;
      case 10:
        name = "插全屏";
        break;
      case 7:
        name = "激励视频";
        break;
      case 8:
        name = "全屏视频";
        break;
      case 9:
        name = "Draw";
        break;

    }
    return name;
  }
}
