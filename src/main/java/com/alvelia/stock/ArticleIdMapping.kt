/*
 * Property reference reading articleId, usable wherever a function taking an Article is expected.
 */
package com.alvelia.stock

val idArticleMapping = Article::articleId
