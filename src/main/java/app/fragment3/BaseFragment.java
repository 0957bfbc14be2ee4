package app.fragment3;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Keeps one root view per view lifecycle and remembers the host activity.
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;
    public FragmentActivity hostActivity;

    // 供子类读取传入的参数
    public void initArguments(Bundle arguments) {
        // 参数初始化
    }

    // 供子类创建视图
    public View createContentView(Context context) {
        return getContentView(context); // 默认值设置为null，由子类决定是否创建视图
    }

    /** The content view under the name other versions' pages override; null by default. */
    public View getContentView(Context context) {
        return null;
    }

    public void onViewReady(View view) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate runs.
        if (getArguments() != null) {
            initArguments(getArguments());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A root view kept from an earlier call is reused rather than recreated.
        if (rootView == null) {
            hostActivity = getActivity();
            rootView = createContentView(hostActivity);
            if (rootView == null) {
                rootView = new View(inflater.getContext());
            } else {
                // A page may name one view of its binding as its content; its whole layout is shown.
                rootView = app.fragment.BaseFragmentKt.getLayoutRoot(rootView);
            }
        } else {
            // A view can have only one parent, so re-adding it without this detach throws
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView); // 从旧的父视图中移除
            }
        }
        // Runs on every onCreateView, including when the view is reused.
        onViewReady(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the view means the next onCreateView builds a fresh one.
        rootView = null;
        super.onDestroyView();
    }

    // 显式关闭 hostActivity
    public void finishHostActivity() {
        if (hostActivity != null && !hostActivity.isFinishing()) {
            hostActivity.finish(); // 关闭 hostActivity
        }
    }

    /** The host activity, which must be attached (the pages take their inflater and title bar from it). */
    public FragmentActivity requireHostActivity() {
        return requireActivity();
    }

    /** exitPage under the name the recommend pages call. */
    public void exitFragment() {
        exitPage();
    }

    // 退出页面（关闭 hostActivity）
    public void exitPage() {
        finishHostActivity();
    }

    // 按键事件处理，默认不消费
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

}
