/*
 * Stand-in for the GroMore SDK's com.bytedance.mtesttools.act.TestToolMainActivity (an ad SDK's test tool, not
 * rebuilt): the tool's screen with its title bar; with no ad networks here it lists none.
 */
package com.bytedance.mtesttools.act;

import android.os.Bundle;

import com.bytedance.mtesttools.base.BaseActivity;

public class TestToolMainActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(getClass().getSimpleName(), true);
    }
}
