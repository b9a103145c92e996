package com.alvelia.stock

/** What a user report is about: another user, or a post. */
enum class UserReportType {
    User,
    Post
}
