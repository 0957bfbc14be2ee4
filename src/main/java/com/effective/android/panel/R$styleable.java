/*
 * Three static int arrays of attribute resource ids, each array being one styleable group; the
 * code only holds them.
 */
package com.effective.android.panel;

/**
 * 用于引用应用程序属性的属性资源id。
 */
public final class R$styleable {

  public static final int[] a = {
          2130968657, 2130968658, 2130969211
  };

  public static final int[] b = {
          2130968636, 2130969218
  };

  public static final int[] c = {
          2130969771, 2130969772, 2130969773
  };
}
