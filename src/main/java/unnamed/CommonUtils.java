/*
 * Static helpers with no fields. They read a query mode from a system property and check Conscrypt
 * availability and FIPS status through reflection. Others build small strings and hashes, fill
 * lists and sets for stock sections, quotes and watchlists, and pass composed strings to ad SDK
 * loggers and reporters.
 */
package unnamed;

import android.util.SparseArray;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdListener;
import com.applovin.shadow.okio.Path;
import com.alvelia.stock.StockDetailSection;
import com.alvelia.stock.StockDetailSectionCategory;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.StockQuoteGroup;
import com.alvelia.stock.StockResearchJson;
import com.alvelia.stock.StockWatchlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class CommonUtils {
   public static int getQueryMode() {
      // The property defaults to "legacy", so an unset property matches mode 1.
      String mode = System.getProperty("jsoup.queryMode", "legacy");

      // Each candidate mode is turned into a name and compared ignoring case. Example: "WEB"
      // matches "Web" and returns 2. A candidate outside 1 to 3 reaches throw null, which throws a
      // NullPointerException.
      for (int validMode : ChartDataUtil.queryModeValues(3)) {
         String name;
         switch (validMode) {
            case 1:
               name = "Legacy";
               break;
            case 2:
               name = "Web";
               break;
            case 3:
               name = "Check";
               break;
            default:
               throw null;
         }
         if (name.equalsIgnoreCase(mode)) {
            return validMode;
         }
      }

      // No match is reported rather than thrown, and 0 is returned, which is a value no case above
      // produces.
      ErrorReporter.report("Invalid jsoup.queryMode: " + mode + "; expected legacy, web, or check");
      return 0;
   }

   /**
    * The argument is ignored, and the result is the plain negation of the availability check.
    */
   public static final boolean isConscryptUnavailable(int ignored) {
      return !ConscryptSupport.isAvailable();
   }

   /**
    * Returns true when Conscrypt is unavailable, or when the reflective isBoringSslFIPSBuild call
    * reports true. It returns false only when Conscrypt is present and the call gives false or
    * fails.
    */
   public static final boolean isBoringSslFipsBuild(int ignored) {
      if (ConscryptSupport.isAvailable()) {
         Boolean fipsBuild;

         try {
            fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null);
         } catch (Exception e) {
            ConscryptSupport.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
            fipsBuild = Boolean.FALSE;
         }

         if (!fipsBuild) {
            return false;
         }
      }

      return true;
   }

   public static final int dpToPx(float dp) {
      // The pixel result comes wholly from the SDK helper call, and no rounding is done here.
      return com.mbridge.msdk.foundation.tools.v0.a(com.mbridge.msdk.foundation.controller.c.n().d(), dp);
   }

   public static final int hashCombine(final int result, final int prime, final boolean value) {
      // Boolean.hashCode gives 1231 for true and 1237 for false. Example: result 0, prime 31 and
      // true give 1231 * 31 = 38161.
      return (result + Boolean.hashCode(value)) * prime;
   }

   /**
    * Sets the flags on section, appends rootPeekRange to sectionList, and hands back a fresh empty
    * section for the caller to fill next.
    */
   public static final StockDetailSection appendSectionAndCreateNew(
      StockDetailSection section,
      boolean hideTitle,
      boolean singleton,
      ArrayList<StockDetailSection> sectionList,
      StockDetailSection rootPeekRange
   ) {
      section.setHideTitle(hideTitle);
      section.setSingleton(singleton);
      sectionList.add(rootPeekRange);
      return new StockDetailSection();
   }

   /**
    * The category receives the sections looked up from the identifier list. rootPeekRange is then
    * appended to categoryList, and a new empty category is returned.
    */
   public static final StockDetailSectionCategory appendCategoryAndCreateNew(
      StockDetailSection.Companion stockDetailSection$Companion,
      ArrayList<String> sectionIdentifierList,
      StockDetailSectionCategory category,
      ArrayList<StockDetailSectionCategory> categoryList,
      StockDetailSectionCategory rootPeekRange
   ) {
      category.setSectionList(stockDetailSection$Companion.stockDetailSectionListByIdentifierList(sectionIdentifierList));
      categoryList.add(rootPeekRange);
      return new StockDetailSectionCategory();
   }

   public static final com.mbridge.msdk.foundation.same.report.l buildReportRequest(String key) {
      return new com.mbridge.msdk.foundation.same.report.l.b(key).a();
   }

   /**
    * label is not used, and the result is only the map entry for key, which is null when absent.
    */
   public static final Object getMapValue(String label, String key, Map<?, ?> map) {
      return map.get(key);
   }

   public static final String concatIntString(int number, String suffix) {
      return number + suffix;
   }

   public static final String appendPathToString(Path path, String prefix) {
      return new StringBuilder(prefix).append(path).toString();
   }

   /**
    * Appends to the caller's builder, so the builder keeps the added text after the call.
    */
   public static final String appendLongAndSuffix(StringBuilder builder, long number, String suffix) {
      builder.append(number);
      builder.append(suffix);
      String result = builder.toString();
      return result;
   }

   public static final Iterator listValuesIterator(Map<?, ?> map, String key, StockResearchJson json) {
      return json.list(map.get(key)).iterator();
   }

   /**
    * Adds the created quote to the passed list and then returns the group's quote list, which is a
    * separate argument.
    */
   public static final List createQuotesAndGetList(
      StockQuote.Companion stockQuote$Companion,
      String symbol,
      List any,
      StockQuoteGroup stockQuoteGroup
   ) {
      any.add(stockQuote$Companion.create(symbol));
      return stockQuoteGroup.getStockQuoteList();
   }

   /**
    * symbol goes into the passed list. symbol1 and symbol2 go into the watchlist's symbol list,
    * whose value after both adds is returned.
    */
   public static final List addSymbolsToWatchlist(
      List<String> any,
      String symbol,
      StockWatchlist stockWatchlist,
      String symbol1,
      String symbol2
   ) {
      any.add(symbol);
      stockWatchlist.getSymbolList().add(symbol1);
      stockWatchlist.getSymbolList().add(symbol2);
      return stockWatchlist.getSymbolList();
   }

   public static final void appendClassName(Class<?> type, StringBuilder builder, String suffix) {
      builder.append(type.getName());
      builder.append(suffix);
   }

   /**
    * Uses the hash of the trailing substring as the rule's anchor id. Example: "abc" with index 1
    * uses "bc".hashCode(). An index past the string length throws StringIndexOutOfBoundsException.
    */
   public static final void addRuleWithSubstringHash(String text, int beginIndex, RelativeLayout.LayoutParams params, int verb) {
      text = text.substring(beginIndex);
      params.addRule(verb, text.hashCode());
   }

   /**
    * If both keys are equal, the second put replaces the first list.
    */
   public static final void putSingletonLists(String first, SparseArray<List<String>> array, int firstKey, String second, int secondKey) {
      array.put(firstKey, Collections.singletonList(first));
      array.put(secondKey, Collections.singletonList(second));
   }

   public static final void logAdEvent(StringBuilder builder, MaxAdListener listener, com.applovin.impl.sdk.p logger, String tag) {
      builder.append(listener);
      logger.a(tag, builder.toString());
   }

   public static final void logThrowable(Throwable error, StringBuilder builder, String tag) {
      builder.append(error.getMessage());
      com.mbridge.msdk.foundation.tools.q0.b(tag, builder.toString());
   }

   /**
    * Set semantics collapse repeated strings, so the set grows by between one and four entries.
    */
   public static final void addAllToSet(HashSet<String> set, String first, String second, String third, String fourth) {
      set.add(first);
      set.add(second);
      set.add(third);
      set.add(fourth);
   }

   /**
    * Maps 1 to UNKNOWN, 2 to ESTIMATED, 3 to PUBLISHER_PROVIDED and 4 to PRECISE. Any other value
    * yields the four-letter string "null", not a null reference.
    */
   public static final String getPrecisionName(int precision) {
      String name;
      if (precision != 1) {
         if (precision != 2) {
            if (precision != 3) {
               if (precision != 4) {
                  name = "null";
               } else {
                  name = "PRECISE";
               }
            } else {
               name = "PUBLISHER_PROVIDED";
            }
         } else {
            name = "ESTIMATED";
         }
      } else {
         name = "UNKNOWN";
      }

      return name;
   }
}
