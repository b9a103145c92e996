/*
 * Maps User objects to and from the SQLite table `user`, building each statement as literal SQL
 * text. Text values are quoted with TextUtil.sqlTextValue, numbers are written inline, and dates
 * pass through Util.timestamp and Util.dateFromTimestamp. Reads go through find, which turns each
 * cursor row into a User via populate; writes hand SQL to SqliteUtil.execSQL. The load methods
 * read the table first, ask User to fetch only the ids not found locally, and give a callback an
 * id-to-user map. Delta saves compare incoming users with stored rows before writing and post a
 * change notification.
 */
package com.alvelia.stock

import android.database.Cursor
import java.util.Locale

/**
 * All members sit in the companion object, so callers use them as UserPersistence.find(...) and so
 * on, with no instance.
 */
class UserPersistence {
    companion object {
        /**
         * Goes remote only when some requested ids were absent locally; otherwise the callback
         * runs at once with the local map.
         */
        private fun loadUserDictionaryOrCallback(ch:(Map<String, User>) -> Unit,localDict:MutableMap<String, User>,missingUserIdList:List<String>){
            if(missingUserIdList.isNotEmpty()){
                User.loadUserListByUserIdList(missingUserIdList){ remoteList -> fillUserDictionary(localDict,ch,remoteList) }
            }else{
                ch(localDict)
            }
        }
        /**
         * Remote users are added to the same map that holds the local hits, replacing any entry
         * with the same id; users with an empty userId are skipped. Example: local {a}, remote [b,
         * ""] gives {a, b}.
         */
        private fun fillUserDictionary(localDict:MutableMap<String, User>,ch:(Map<String, User>) -> Unit,remoteList:List<User>){
            remoteList.forEach{ user -> if(user.userId.length > 0){localDict[user.userId] = user}}
            ch(localDict)
        }
        /**
         * Passes the fetched user through unchanged, including null.
         */
        private fun notifyUserLoaded(ch:(User?) -> Unit,user:User?){
            ch(user)
        }
        /**
         * Posts the notification, with no payload, only when at least one user was inserted or
         * updated.
         */
        private fun notifyChangedIfAny(insertList:List<User>,updateList:List<User>){
            if(insertList.isNotEmpty() || updateList.isNotEmpty())NotificationCenter.postNotification("notification_chat_persistence_changed_user", null)
        }
        /**
         * Does nothing when the map has no entry for this userId; otherwise the map's user's
         * fields are copied onto the given user.
         */
        private fun mergeUserFromDictionary(user:User,dict:Map<String, User>){
            dict[user.userId]?.apply{mergeUserIfMatched(user,this)}
        }
        fun delete(user:User){
            SqliteUtil.execSQL(String.format("DELETE FROM `user` WHERE `userId`=%s",TextUtil.sqlTextValue(user.userId)))
        }
        fun deleteAll(){
            SqliteUtil.execSQL("DELETE FROM `user`")
        }
        fun deleteList(userList:List<User>){
            SqliteUtil.execSQL(String.format("DELETE FROM `user` WHERE `userId` IN (%s)", userListUserIdText(userList)))
        }
        /**
         * The condition is spliced in as given, so any text values in it must already be quoted,
         * for example with TextUtil.sqlTextValue.
         */
        fun deleteWhere(where:String){
            SqliteUtil.execSQL(String.format("DELETE FROM `user` WHERE %s",where))
        }
        fun deltaSaveAndNotifyChanged(user:User){
            deltaSaveListAndNotifyChanged(listOf(user))
        }
        // Inserts users missing from the table, updates the ones that differ, and reports both lists
        fun deltaSaveList(userList:List<User>,completionBlock:(List<User>,List<User>) -> Unit){
            var localList = mutableListOf<User>()
            // Loads the full stored rows for the incoming ids; if execQuery returns null, the
            // method returns without writing anything or calling completionBlock.
            SqliteUtil.execQuery(String.format("SELECT * FROM `user` WHERE `userId` IN (%s)", userListUserIdText(userList)))?.apply{
                if(moveToFirst())while(!isAfterLast){localList.add(populate(this));moveToNext();}
                close()
            } ?: return
            // Keys the stored users by userId so each incoming user is checked with one lookup.
            localList.associateBy({it.userId},{it}).apply{
                var newUserList = mutableListOf<User>()
                var changedUserList = mutableListOf<User>()
                // Example: stored a and b, incoming a (unchanged), b (new name) and c gives new
                // [c] and changed [b]; a is left alone because isEqual holds.
                userList.forEach{user->
                    if(get(user.userId) == null){
                        newUserList.add(user)
                    }else if(!user.isEqual(get(user.userId)!!)) {
                        changedUserList.add(user)
                    }
                }
                // Writes happen before completionBlock, so the callback sees lists that are
                // already saved.
                upateList(changedUserList)
                insertList(newUserList)
                completionBlock(newUserList,changedUserList)
            }
        }
        fun deltaSaveListAndNotifyChanged(userList:List<User>){
            // An empty list skips the query entirely.
            if(userList.isNotEmpty())deltaSaveList(userList){ insertList, updateList -> notifyChangedIfAny(insertList,updateList) }
        }
        /**
         * Runs a LIMIT 1 query through findOne.
         */
        fun exists(userId:String):Boolean{
            return findOne(userId) != null
        }
        /**
         * where and orderBy are raw SQL fragments, left out when null or empty; a limit of 0 or
         * less adds no LIMIT. Example: find("`name`='x'", "`created` DESC", 5) runs SELECT * FROM
         * `user` WHERE `name`='x' ORDER BY `created` DESC LIMIT 5.
         */
        fun find(where:String?,orderBy:String?,limit:Int):List<User>{
            var localList = mutableListOf<User>()
            var sql = "SELECT * FROM `user`"
            var _where = where
            if(_where != null && _where.length > 0) sql = String.format("%s WHERE %s",sql,_where)
            var _orderBy = orderBy
            if(_orderBy != null && _orderBy.length > 0) sql = String.format("%s ORDER BY %s",sql,_orderBy)
            if(limit > 0) sql = String.format("%s LIMIT %d",sql,limit)
            // A null cursor gives an empty list.
            SqliteUtil.execQuery(sql)?.apply{
                if(moveToFirst())while(!isAfterLast){localList.add(populate(this));moveToNext();}
                close()
            } ?: return localList
            return localList
        }
        fun findAll():List<User>{
            return find(null,null,0)
        }
        /**
         * Each id is quoted before joining, giving for example `userId` IN ('a', 'b').
         */
        fun findByUserIdList(userIdList:List<String>):List<User>{
            return find(String.format("`userId` IN (%s)", userIdList.joinToString(", "){ TextUtil.sqlTextValue(it) }),null,0)
        }
        fun findOne(userId:String):User?{
            return find(String.format("`userId`=%s",TextUtil.sqlTextValue(userId)),null,1).run{
                if(this.isNotEmpty())return this[0]
                return null
            }
        }
        fun insert(user:User){
            SqliteUtil.execSQL(String.format("INSERT INTO `user` (`userId`, `provider`, `providerId`, `name`, `avatar`, `avatarLarge`, `email`, `biography`, `location`, `website`, `birthday`, `searchable`, `permission`, `friend`, `follower`, `following`, `bullish`, `bearish`, `cash`, `accountAmount`, `marketAmount`, `created`) VALUES %s", userSqlValueText(user)))
        }
        /**
         * Writes every user in one multi-row INSERT; an empty list sends no statement.
         */
        fun insertList(userList:List<User>){
            if(userList.isNotEmpty()){
                SqliteUtil.execSQL(String.format("INSERT INTO `user` (`userId`, `provider`, `providerId`, `name`, `avatar`, `avatarLarge`, `email`, `biography`, `location`, `website`, `birthday`, `searchable`, `permission`, `friend`, `follower`, `following`, `bullish`, `bearish`, `cash`, `accountAmount`, `marketAmount`, `created`) VALUES %s", userListSqlValueText(userList)))
            }
        }
        /**
         * Fills the given user in place from local or remote data; an empty userId makes it a
         * no-op.
         */
        fun loadUser(user:User){
            if(user.userId.length > 0) loadUserDictionaryRetrieveIfNeeded(listOf(user.userId)){ dict -> mergeUserFromDictionary(user,dict) }
        }
        /**
         * The callback runs synchronously. Missing ids are the requested ids minus those found,
         * with duplicates collapsed and first-seen order kept: requesting [a, b, a, c] with only a
         * stored gives map {a} and missing [b, c].
         */
        fun loadUserDictionary(userIdList:List<String>,completionBlock:(MutableMap<String, User>,List<String>) -> Unit){
            findByUserIdList(userIdList).apply{
                var localDict = mutableMapOf<String, User>()
                forEach{ user -> if(user.userId.length > 0){localDict[user.userId] = user}}
                var retrievedIdSet = localDict.keys.toSet()
                var missingUserIdList = userIdList.toSet().minus(retrievedIdSet).toMutableList()
                completionBlock(localDict,missingUserIdList)
            }
        }
        fun loadUserDictionaryRetrieveIfNeeded(userIdList:List<String>,completionBlock:(Map<String, User>) -> Unit){
            // Chains the local lookup into the remote fetch so the final callback gets one
            // combined map.
            loadUserDictionary(userIdList){ localDict, missingUserIdList -> loadUserDictionaryOrCallback(completionBlock,localDict,missingUserIdList) }
        }
        fun loadUserRetrieveIfNeeded(userId:String,completionBlock:(User?) -> Unit){
            // A local hit returns synchronously; on a miss the remote result goes to the callback
            // without this method storing it.
            findOne(userId).apply{
                if(this == null)User.loadUser(userId){ user -> notifyUserLoaded(completionBlock,user) } else completionBlock(this)
            }
        }
        /**
         * Copies nothing unless the ids match. userId, provider, providerId, name and avatar are
         * never copied, while the profit fields are copied even though the table has no columns
         * for them.
         */
        fun mergeUserIfMatched(user:User,anotherUser:User){
            if(user.userId == anotherUser.userId){
                user.avatarLarge = anotherUser.avatarLarge
                user.email = anotherUser.email
                user.biography = anotherUser.biography
                user.location = anotherUser.location
                user.website = anotherUser.website
                user.birthday = anotherUser.birthday
                user.searchable = anotherUser.searchable
                user.permission = anotherUser.permission
                user.friend = anotherUser.friend
                user.follower = anotherUser.follower
                user.following = anotherUser.following
                user.bullish = anotherUser.bullish
                user.bearish = anotherUser.bearish
                user.cash = anotherUser.cash
                user.accountAmount = anotherUser.accountAmount
                user.marketAmount = anotherUser.marketAmount
                user.profit = anotherUser.profit
                user.profitYtd = anotherUser.profitYtd
                user.profitDay = anotherUser.profitDay
                user.profitWeek = anotherUser.profitWeek
                user.profitOneMonth = anotherUser.profitOneMonth
                user.profitThreeMonth = anotherUser.profitThreeMonth
                user.profitSixMonth = anotherUser.profitSixMonth
                user.profitOneYear = anotherUser.profitOneYear
                user.profitTwoYear = anotherUser.profitTwoYear
                user.created = anotherUser.created
            }
        }
        /**
         * Reads columns by name, so the cursor must come from a SELECT * on `user`. searchable is
         * true only for a stored 1, and the profit fields keep whatever User() sets them to.
         */
        fun populate(cursor:Cursor):User{
            var user = User()
            user.userId = cursor.getString(cursor.getColumnIndex("userId"))
            user.provider = cursor.getString(cursor.getColumnIndex("provider"))
            user.providerId = cursor.getString(cursor.getColumnIndex("providerId"))
            user.name = cursor.getString(cursor.getColumnIndex("name"))
            user.avatar = cursor.getString(cursor.getColumnIndex("avatar"))
            user.avatarLarge = cursor.getString(cursor.getColumnIndex("avatarLarge"))
            user.email = cursor.getString(cursor.getColumnIndex("email"))
            user.biography = cursor.getString(cursor.getColumnIndex("biography"))
            user.location = cursor.getString(cursor.getColumnIndex("location"))
            user.website = cursor.getString(cursor.getColumnIndex("website"))
            user.birthday = Util.dateFromTimestamp(cursor.getLong(cursor.getColumnIndex("birthday")))
            user.searchable = cursor.getInt(cursor.getColumnIndex("searchable")) == 1
            user.permission = cursor.getString(cursor.getColumnIndex("permission"))
            user.friend = cursor.getInt(cursor.getColumnIndex("friend"))
            user.follower = cursor.getInt(cursor.getColumnIndex("follower"))
            user.following = cursor.getInt(cursor.getColumnIndex("following"))
            user.bullish = cursor.getInt(cursor.getColumnIndex("bullish"))
            user.bearish = cursor.getInt(cursor.getColumnIndex("bearish"))
            user.cash = cursor.getDouble(cursor.getColumnIndex("cash"))
            user.accountAmount = cursor.getDouble(cursor.getColumnIndex("accountAmount"))
            user.marketAmount = cursor.getDouble(cursor.getColumnIndex("marketAmount"))
            user.created = Util.dateFromTimestamp(cursor.getLong(cursor.getColumnIndex("created")))
            return user
        }
        fun save(user:User){
            // Uses two round trips: an existence query, then UPDATE or INSERT.
            if(exists(user.userId))update(user) else insert(user)
        }
        /**
         * Unlike deltaSaveList, every user already in the table is updated whether or not it
         * changed, and no notification is posted. A null cursor leaves the table untouched.
         */
        fun saveList(userList:List<User>){
            var newUserList = userList.toMutableList()
            var localUserList = mutableListOf<User>()
            var userIdDict = userList.associateBy({it.userId},{it})
            // Only userId is selected, because this query just splits the input into existing and
            // new users.
            SqliteUtil.execQuery(String.format("SELECT `userId` FROM `user` WHERE `userId` IN (%s)", userListUserIdText(userList)))?.apply{
                // Each stored id moves its incoming user from newUserList into localUserList.
                // Example: incoming [a, b] with a stored gives update [a] and insert [b].
                if(moveToFirst())while(!isAfterLast){userIdDict[getString(getColumnIndex("userId"))]?.apply{localUserList.add(this);newUserList.remove(this)};moveToNext();}
                close()
            } ?: return
            upateList(localUserList)
            insertList(newUserList)
        }
        /**
         * Sends one UPDATE statement per user.
         */
        fun upateList(userList:List<User>){
            userList.forEach{user -> update(user)}
        }
        /**
         * Rewrites all 22 stored columns, userId included, on the row whose userId matches.
         */
        fun update(user:User){
            SqliteUtil.execSQL(String.format("UPDATE `user` SET %s WHERE `userId`=%s", userSqlSetText(user), TextUtil.sqlTextValue(user.userId)))
        }
        /**
         * Joins one parenthesised tuple per user with ", ", giving (…), (…) for the multi-row
         * VALUES clause.
         */
        fun userListSqlValueText(userList:List<User>):String{
            var localList = mutableListOf<String>()
            userList.forEach{user -> localList.add(userSqlValueText(user))}
            return localList.joinToString(", ")
        }
        /**
         * Gives the quoted ids joined with ", ", used inside IN (...) clauses.
         */
        fun userListUserIdText(userList:List<User>):String{
            var localList = mutableListOf<String>()
            userList.forEach{user -> localList.add(TextUtil.sqlTextValue(user.userId))}
            return localList.joinToString(", ")
        }
        /**
         * Money values use Locale.US and two decimals, so the decimal separator is always a dot
         * whatever the device locale: a cash value of 1234.5 is written as `cash`=1234.50.
         */
        fun userSqlSetText(user:User):String{
            var localList = mutableListOf<String>()
            localList.add(String.format("`userId`=%s",TextUtil.sqlTextValue(user.userId)))
            localList.add(String.format("`provider`=%s",TextUtil.sqlTextValue(user.provider)))
            localList.add(String.format("`providerId`=%s",TextUtil.sqlTextValue(user.providerId)))
            localList.add(String.format("`name`=%s",TextUtil.sqlTextValue(user.name)))
            localList.add(String.format("`avatar`=%s",TextUtil.sqlTextValue(user.avatar)))
            localList.add(String.format("`avatarLarge`=%s",TextUtil.sqlTextValue(user.avatarLarge)))
            localList.add(String.format("`email`=%s",TextUtil.sqlTextValue(user.email)))
            localList.add(String.format("`biography`=%s",TextUtil.sqlTextValue(user.biography)))
            localList.add(String.format("`location`=%s",TextUtil.sqlTextValue(user.location)))
            localList.add(String.format("`website`=%s",TextUtil.sqlTextValue(user.website)))
            localList.add(String.format("`birthday`=%d", Util.timestamp(user.birthday)))
            localList.add(String.format("`searchable`=%d",if(user.searchable) 1 else 0))
            localList.add(String.format("`permission`=%s",TextUtil.sqlTextValue(user.permission)))
            localList.add(String.format("`friend`=%d",user.friend))
            localList.add(String.format("`follower`=%d",user.follower))
            localList.add(String.format("`following`=%d",user.following))
            localList.add(String.format("`bullish`=%d",user.bullish))
            localList.add(String.format("`bearish`=%d",user.bearish))
            localList.add(String.format(Locale.US,"`cash`=%.2f",user.cash))
            localList.add(String.format(Locale.US,"`accountAmount`=%.2f",user.accountAmount))
            localList.add(String.format(Locale.US,"`marketAmount`=%.2f",user.marketAmount))
            localList.add(String.format("`created`=%d", Util.timestamp(user.created)))
            return localList.joinToString(", ")
        }
        /**
         * Must list values in the same order as the column list in insert and insertList, with 22
         * entries; adding a column means changing all three places plus populate and
         * userSqlSetText.
         */
        fun userSqlValueText(user:User):String{
            var localList = mutableListOf<String>()
            localList.add(String.format("%s",TextUtil.sqlTextValue(user.userId)))
            localList.add(String.format("%s",TextUtil.sqlTextValue(user.provider)))
            localList.add(String.format("%s",TextUtil.sqlTextValue(user.providerId)))
            localList.add(String.format("%s",TextUtil.sqlTextValue(user.name)))
            localList.add(String.format("%s",TextUtil.sqlTextValue(user.avatar)))
            localList.add(String.format("%s",TextUtil.sqlTextValue(user.avatarLarge)))
            localList.add(String.format("%s",TextUtil.sqlTextValue(user.email)))
            localList.add(String.format("%s",TextUtil.sqlTextValue(user.biography)))
            localList.add(String.format("%s",TextUtil.sqlTextValue(user.location)))
            localList.add(String.format("%s",TextUtil.sqlTextValue(user.website)))
            localList.add(String.format("%d", Util.timestamp(user.birthday)))
            localList.add(String.format("%d",if(user.searchable) 1 else 0))
            localList.add(String.format("%s",TextUtil.sqlTextValue(user.permission)))
            localList.add(String.format("%d",user.friend))
            localList.add(String.format("%d",user.follower))
            localList.add(String.format("%d",user.following))
            localList.add(String.format("%d",user.bullish))
            localList.add(String.format("%d",user.bearish))
            localList.add(String.format(Locale.US,"%.2f",user.cash))
            localList.add(String.format(Locale.US,"%.2f",user.accountAmount))
            localList.add(String.format(Locale.US,"%.2f",user.marketAmount))
            localList.add(String.format("%d", Util.timestamp(user.created)))
            // Wraps the values in parentheses so the result can stand alone after VALUES or be
            // joined by userListSqlValueText.
            return String.format("(%s)",localList.joinToString(", "))
        }
    }
}
