package com.alvelia.stock

object LanguageDictionaryZhHant {

}
