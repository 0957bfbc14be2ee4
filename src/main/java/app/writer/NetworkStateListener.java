/*
 * Handles the result of a route opened from the withdraw page. A successful result reloads the
 * writer details, and any other result leaves the page as it is. Unit is returned in every case.
 */
package app.writer;

import app.router3.RouteResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// 页面返回结果监听器：成功时重新加载。
public final class NetworkStateListener implements Function1<RouteResult, Unit> {
    public final WithdrawFragment owner;

    public NetworkStateListener(WithdrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Unit invoke(RouteResult result) {
        WithdrawFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (result.isSuccess()) {
            owner.loadWriterDetail();
        }
        return Unit.INSTANCE;
    }
}
