package app.feedback.model

data class FeedbackReply(@ia.b("had_new") private var had_new: Int = 0) {
    fun isHadNew(): Boolean {
        return had_new == 1
    }
}
