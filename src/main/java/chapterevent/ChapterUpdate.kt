package chapterevent

/** A chapter's text changed (its id): a reader showing that chapter reloads it. */
class ChapterUpdate(@JvmField val chapterId: String?)
