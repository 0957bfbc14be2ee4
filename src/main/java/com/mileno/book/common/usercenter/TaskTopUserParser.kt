/*
 * A SimpleParser for TaskTopUserWrapper, which UserApi.taskTopUser passes to AwaitImpl.
 */
package com.mileno.book.common.usercenter

import task.TaskTopUserWrapper
import com.mileno.book.http.SimpleParser

class TaskTopUserParser: SimpleParser<TaskTopUserWrapper>()
