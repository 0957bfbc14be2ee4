/*
 * Base screen for the test tool. onCreate hides the window title, inflates the layout from
 * getLayoutId and binds the close button and title views, which setTitleBar then configures.
 * Subclasses can override getLayoutId. setTitleBar must run only after onCreate has bound both
 * views.
 */
package com.bytedance.mtesttools.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import com.bytedance.sdk.openadsdk.R;

public class BaseActivity extends Activity {
  public ImageView closeButton;
  public TextView titleView;

  public void setTitleBar(String title, boolean showCloseButton) {
    if (showCloseButton) {
      closeButton.setVisibility(View.VISIBLE);
      closeButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          finish();
        }
      });
    } else {
      closeButton.setVisibility(View.GONE);
    }

    titleView.setText(title);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before setContentView, because a window feature cannot be requested once content
    // has been set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    setContentView(getLayoutId());

    closeButton = findViewById(R.id.adn_test_tools_close);
    titleView = findViewById(R.id.title);
  }

  /**
   * Any layout returned here must contain views with the ids adn_test_tools_close and title.
   * Otherwise the bound fields are null and setTitleBar fails.
   */
  public int getLayoutId() {
    return R.layout.adn_test_tool_activity_layout;
  }
}
