package unnamed

import com.alvelia.stock.AssetSync

object CollectionHelper {
    /** The names of the assets recorded for the user in the asset sync table. */
    fun userAssetNameList(userId: String): List<String> = AssetSync.findByUserId(userId).map { it.asset }
}
