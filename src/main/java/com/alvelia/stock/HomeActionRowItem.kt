/*
 * Row model carrying the favorite actions shown together in one row.
 */
package com.alvelia.stock

class HomeActionRowItem(val favoriteActionList: List<FavoriteAction>)
