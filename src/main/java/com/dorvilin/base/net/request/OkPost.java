/*
 * Deprecated task that sends a POST to its url with a form body holding no fields. Its start,
 * success and error callbacks are empty, so a caller gets no signal from this task, and cancelling
 * simply defers to the parent task.
 */
package com.dorvilin.base.net.request;

import java.util.ArrayList;

import http.FormContent;
import http.HttpRequest;

import nettask.FileResult;

@Deprecated
public class OkPost extends OkHttpTask {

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

    /** Builds a POST request for the task url with an empty form body. */
    @Override
    public HttpRequest.Builder buildRequest() {
        HttpRequest.Builder buider = new HttpRequest.Builder();
        buider.url(url);
        buider.tag(url);
        // Headers are read from the task params at build time, so params must be filled in before
        // this is called.
        buider.headers(getParams().buildHeaders());
        // The two empty lists still produce a form body, so the request carries a body with no
        // fields.
        buider.method("POST", new FormContent(new ArrayList(),new ArrayList()));
        return buider;
    }
}
