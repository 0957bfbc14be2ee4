package app.feed.binder

import app.feedback.model.FeedbackData

/* The call form that the feedback rows read: the item's create_date. */
val FeedbackData.ItemData.createDate: String get() = create_date
