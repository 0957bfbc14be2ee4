/*
 * A SimpleParser for FeedbackReply; UserApi.getFeedBackReply passes an instance of it to
 * AwaitImpl.
 */
package com.mileno.book.common.usercenter

import com.mileno.book.http.SimpleParser
import feedback.FeedbackReply

class FeedbackReplyParser :SimpleParser<FeedbackReply>()
