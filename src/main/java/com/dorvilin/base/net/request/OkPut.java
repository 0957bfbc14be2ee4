/*
 * Deprecated task that sends a PUT to its url with a form body holding no fields. Its start,
 * success and error callbacks are empty, so nothing is reported back, and cancelling defers to the
 * parent task.
 */
package com.dorvilin.base.net.request;

import java.util.ArrayList;

import http.FormContent;
import http.HttpRequest;

import nettask.FileResult;

@Deprecated
public class OkPut extends OkHttpTask {

    @Override
    public void notifySuccess(final FileResult result) {

    }

    @Override
    public void notifyError(final int errorCode, final Exception exception) {

    }

    @Override
    public void notifyStart() {
    }

    @Override
    public void cancelRequest() {
      super.cancelRequest();
    }

    /** Builds a PUT request for the task url with an empty form body. */
    @Override
    public HttpRequest.Builder buildRequest() {
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(url);
        builder.tag(url);
        // Headers come from the task params when the request is built, so params set later are not
        // sent.
        builder.headers(getParams().buildHeaders());
        // Empty name and value lists give a body with no fields, not a request without a body.
        builder.method("PUT", new FormContent(new ArrayList(),new ArrayList()));
        return builder;
    }
}
