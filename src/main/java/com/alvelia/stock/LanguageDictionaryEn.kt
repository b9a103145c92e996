/*
 * Builds the app's English text table, a map from string keys to display text, where some values
 * are plain labels and others are java.util.Formatter patterns that callers fill with arguments.
 * The only public member is build, which makes a fresh LinkedHashMap, runs the ten private fill
 * helpers in a fixed order and returns the map typed as a read-only Map. Each helper only inserts
 * entries into the map it is given or called on, so that map is the only thing they share, and the
 * object holds no state between calls. Because the map keeps insertion order, the call order in
 * build fixes the iteration order of the result, and a key added again by a later helper would
 * keep its first position but take the later text.
 */
package com.alvelia.stock

import java.util.LinkedHashMap

/**
 * A Kotlin object is a single instance created on first use. This one declares no properties, so
 * the table exists only inside each map that build returns, and two calls give two independent
 * maps with the same content.
 */
object LanguageDictionaryEn {

    // Fills the map with English UI labels
    private fun fill1(result: MutableMap<String, String>) {
        // Indexed assignment on a MutableMap is a call to put. If the key is already in the map,
        // the LinkedHashMap from build keeps it in its old position and only swaps the text. Keys
        // match exactly and case-sensitively, so a lookup must use the key character for character
        // as it is written here.
        result["removeAd"] = "Remove Ads"
        // Singular and plural words are stored under separate keys with no placeholder. The map
        // never picks between them, so code that shows a count chooses the key itself: a count of
        // 1 would take "Year" and a count of 3 would take "Years".
        result["year"] = "Year"
        result["years"] = "Years"
        result["quarter"] = "Quarter"
        result["quarters"] = "Quarters"
        result["month"] = "Month"
        result["months"] = "Months"
        result["day"] = "Day"
        result["days"] = "Days"
        result["hour"] = "Hour"
        result["hours"] = "Hours"
        result["minute"] = "Minute"
        result["minutes"] = "Minutes"
        result["second"] = "Second"
        result["seconds"] = "Seconds"
        // This key has the same text as "year" above but is a separate entry. Rewording one does
        // not change the other, so a wording change that should apply to both has to be made in
        // both places.
        result["ageYear"] = "Year"
        // The duration and age keys repeat the plain time words under their own prefixes. Screens
        // that read the prefixed keys can get different wording later without touching the plain
        // keys shared by other screens.
        result["durationMinute"] = "Minute"
        result["durationMinutes"] = "Minutes"
        result["ageYears"] = "Years"
        result["ageMonth"] = "Month"
        result["ageMonths"] = "Months"
        result["ageDay"] = "Day"
        result["ageDays"] = "Days"
        result["color"] = "Color"
        result["info"] = "Info"
        result["week"] = "Week"
        result["weeks"] = "Weeks"
        // These relative-day words are plain labels with no placeholder. Any date or count shown
        // next to them has to be joined on outside this map, because formatting a value with no
        // specifier returns it unchanged.
        result["today"] = "Today"
        result["tomorrow"] = "Tomorrow"
        result["yesterday"] = "Yesterday"
        result["now"] = "Now"
        // "Ago" is a bare word with no %s. Text such as "3 days ago" cannot come from this key
        // alone; the number and unit have to be put together with it outside this table.
        result["ago"] = "Ago"
        // The color names form one run of keys sharing the "color" prefix. The LinkedHashMap
        // iterates them in this order, so code that walks the map sees them grouped as written
        // here.
        result["colorWhite"] = "White"
        result["colorBlack"] = "Black"
        result["colorRed"] = "Red"
        result["colorOrange"] = "Orange"
        result["colorYellow"] = "Yellow"
        result["colorGreen"] = "Green"
        result["colorBlue"] = "Blue"
        result["colorPurple"] = "Purple"
        // The extra hue names after the basic colors are ordinary entries. Nothing in this object
        // ties a name to an actual color value; the map holds only display text.
        result["colorVermilion"] = "Vermilion"
        result["colorAmber"] = "Amber"
        result["colorChartreuse"] = "Chartreuse"
        result["colorTeal"] = "Teal"
        result["colorViolet"] = "Violet"
        result["colorMagenta"] = "Magenta"
        result["colorIndigo"] = "Indigo"
        result["colorPink"] = "Pink"
        // Action labels are title-cased here, while some hint texts further down are lower-case.
        // The map stores each value exactly as written and applies no change of case.
        result["scrollToTop"] = "Scroll to Top"
        result["scrollToBottom"] = "Scroll to Bottom"
        result["customerService"] = "Customer Service"
        result["customerContactUs"] = "Contact Us"
        // This value starts lower-case and ends with a question mark. It is kept exactly as
        // written, so a screen that puts it after other text gets this casing unchanged.
        result["customerServiceStillHaveQuestion"] = "still have questions?"
        result["customerServiceHaveQuestion"] = "Questions?"
        result["customerServiceSupport"] = "Supports"
        // The trailing " ..." is three plain periods after a space, not a single ellipsis
        // character. A check that compares this text against a one-character ellipsis will not
        // match.
        result["dataSyncSyncingData"] = "Syncing data ..."
        result["dataSyncSyncingDone"] = "Syncing done!"
        result["dataSyncSynced"] = "Data synced"
        result["homePage"] = "Home"
        result["homeWidgets"] = "Home Widgets"
        // "titleName" and "name" both read "Name" but stay separate keys. Either can be reworded
        // on its own without changing the other.
        result["titleName"] = "Name"
        result["name"] = "Name"
        result["avatar"] = "Avatar"
        result["text"] = "Text"
        result["sex"] = "Sex"
        result["recent"] = "Recent"
        result["previous"] = "Previous"
        result["newCreated"] = "New"
        result["birthday"] = "Birthday"
        result["history"] = "History"
        result["calendar"] = "Calendar"
        result["tools"] = "Tools"
        result["calculator"] = "Calculator"
        result["discussion"] = "Discussion"
        result["dateRange"] = "Date Range"
        result["from"] = "From"
        result["to"] = "To"
        result["by"] = "By"
        // "left" and "right" have the same text as "marginLeft" and "marginRight" further down.
        // They are distinct keys, so a change to one pair does not reach the other.
        result["left"] = "Left"
        result["right"] = "Right"
        result["paused"] = "Paused"
        result["preview"] = "Preview"
        result["back"] = "Back"
        result["background"] = "Background"
        result["alert"] = "Alert"
        result["alerts"] = "Alerts"
        result["setting"] = "Setting"
        result["settings"] = "Settings"
        result["knowledgeCenter"] = "Knowledge Center"
        // Abbreviations such as "PDF" are stored in capitals exactly as shown. No part of this
        // object changes case, so they appear as written.
        result["pdf"] = "PDF"
        result["report"] = "Report"
        result["reports"] = "Reports"
        // These values end in two periods after a space. Like every value here they hold no %
        // sign, so they show the same whether or not they are passed through String.format.
        result["viewAllWithEllipse"] = "view all .."
        result["viewDetailWithEllipse"] = "view details .."
        result["viewReport"] = "View Report"
        result["exportData"] = "Export Data"
        // An export label is plain text. The file type word inside it is part of the wording only
        // and does not select any format in this map.
        result["exportCSV"] = "Export CSV"
        result["favoriteActions"] = "Favorite Actions"
        result["favoriteWidgets"] = "Widgets"
        result["homeWidgetArrange"] = "Arrange Home"
        result["homeWidgetCustomize"] = "Customize Home"
        result["homeWidgetsSettings"] = "Home Widgets Settings"
        // The home layout names are plain labels. They only give display text, and nothing in this
        // object connects them to a layout.
        result["homeClassicList"] = "Classic List"
        result["homeGroupedView"] = "Grouped View"
        result["quickActions"] = "Quick Actions"
        result["customize"] = "Customize"
        result["customizeActions"] = "Customize Actions"
        result["textEditor"] = "Text Editor"
        result["miscellaneous"] = "Miscellaneous"
        // "misc" is a shortened form stored next to the full word under its own key. Both keys
        // exist side by side, so each screen can use whichever fits.
        result["misc"] = "Misc"
        result["language"] = "Language"
        result["country"] = "Country"
        result["feedback"] = "Feedback"
        result["news"] = "News"
        result["description"] = "Description"
        result["cash"] = "Cash"
        result["note"] = "Note"
        result["notes"] = "Notes"
        result["comment"] = "Comment"
        result["comments"] = "Comments"
        result["actions"] = "Actions"
        result["action"] = "Action"
        result["quantity"] = "Quantity"
        result["price"] = "Price"
        // This key starts with a capital letter, unlike most keys around it. String keys are
        // case-sensitive, so only a lookup of the capitalized spelling finds this entry; the
        // lower-case spelling returns nothing.
        result["Import"] = "Import"
        result["upgrade"] = "Upgrade"
        result["languages"] = "Languages"
        result["category"] = "Category"
        result["categories"] = "Categories"
        // Two-word labels keep a plain space between the words. Nothing here splits or joins text,
        // so a shorter form would need its own key.
        result["subCategory"] = "Sub Category"
        result["subCategories"] = "Sub Categories"
        result["necessity"] = "Necessity"
        result["section"] = "Section"
        result["sections"] = "Sections"
        result["group"] = "Group"
        result["groups"] = "Groups"
        result["tag"] = "Tag"
        result["tags"] = "Tags"
        // "tagged" is a past-tense form under its own key. Each word form is a separate entry, and
        // none of them take arguments.
        result["tagged"] = "Tagged"
        result["filter"] = "Filter"
        result["filters"] = "Filters"
        result["record"] = "Record"
        result["records"] = "Records"
        result["recordType"] = "Record Type"
        result["type"] = "Type"
        result["types"] = "Types"
        // "Value Range" holds no placeholders. Any numbers for the range have to be added outside
        // this text.
        result["valueRange"] = "Value Range"
        result["clear"] = "Clear"
        result["offset"] = "Offset"
        result["word"] = "Word"
        result["words"] = "Words"
        result["article"] = "Article"
        result["articles"] = "Articles"
        result["tip"] = "Tip"
        result["tips"] = "Tips"
        result["title"] = "Title"
        result["notification"] = "Notification"
        result["detail"] = "Detail"
        result["details"] = "Details"
        result["location"] = "Location"
        result["favorite"] = "Favorite"
        result["favorites"] = "Favorites"
        result["page"] = "Page"
        result["pages"] = "Pages"
        // The margin keys reuse the words "Top", "Bottom", "Left" and "Right". They are still
        // distinct entries, so margin labels can change without affecting other screens.
        result["marginTop"] = "Top"
        result["marginBottom"] = "Bottom"
        result["marginLeft"] = "Left"
        result["marginRight"] = "Right"
        result["marginHeader"] = "Header"
        result["marginFooter"] = "Footer"
        result["friend"] = "Friend"
        result["friends"] = "Friends"
        result["follow"] = "Follow"
        result["following"] = "Following"
        result["followed"] = "Followed"
        result["followers"] = "Followers"
        // "Followings" is kept exactly as written. The table stores whatever text each key is
        // given and never changes a word.
        result["followings"] = "Followings"
        result["email"] = "Email"
        result["sms"] = "SMS"
        // The action prefix in this key groups it with the other action keys when the map is read
        // in order. The text itself is just "Copy".
        result["actionCopy"] = "Copy"
        result["message"] = "Message"
        result["messages"] = "Messages"
        result["account"] = "Account"
        result["accounts"] = "Accounts"
        result["currency"] = "Currency"
        result["currencies"] = "Currencies"
        // "currencySymbol" is a label for the field, not a currency symbol. Symbols such as a
        // dollar sign are not stored under this key.
        result["currencySymbol"] = "Currency Symbol"
        result["customization"] = "Customization"
        result["customizations"] = "Customizations"
        result["sound"] = "Sound"
        result["manage"] = "Manage"
        result["status"] = "Status"
        result["chart"] = "Chart"
        result["music"] = "Music"
        result["username"] = "Username"
        result["user"] = "User"
        result["profile"] = "Profile"
        // Profile labels with and without "User" or "My" are kept as separate keys, so each screen
        // can use its own wording.
        result["userProfile"] = "User Profile"
        result["currentAccount"] = "Current Account"
        result["myProfile"] = "My Profile"
        result["password"] = "Password"
        result["map"] = "Map"
        result["template"] = "Template"
        result["place"] = "Place"
        result["places"] = "Places"
        result["ratio"] = "Ratio"
        result["reference"] = "Reference"
        result["photo"] = "Photo"
        result["icon"] = "Icon"
        result["photos"] = "Photos"
        result["takePhoto"] = "Take Photo"
        result["choosePhoto"] = "Choose Photo"
        // The key is matched exactly as it is spelled here. Looking up a differently spelled key
        // returns no entry, because map keys are compared character by character.
        result["remvoePhoto"] = "Remove Photo"
        result["photoLibrary"] = "Library"
        // "alpha" and "photoAlpha" both read "Alpha". Having two keys lets the photo screen change
        // its wording on its own.
        result["alpha"] = "Alpha"
        result["photoAlpha"] = "Alpha"
        result["shadow"] = "Shadow"
        result["transparency"] = "Transparency"
        result["list"] = "List"
        result["lists"] = "Lists"
        result["relevance"] = "Relevance"
        result["result"] = "Result"
        result["results"] = "Results"
        result["error"] = "Error"
        result["mask"] = "Mask"
        result["all"] = "All"
        result["none"] = "None"
        result["simple"] = "Simple"
        result["date"] = "Date"
        result["time"] = "Time"
        result["timer"] = "Timer"
        result["running"] = "Running"
        result["size"] = "Size"
        // "countTime" and "time" share the text "Time" but stay separate. The count keys form
        // their own singular and plural pair with "countTimes".
        result["countTime"] = "Time"
        result["countTimes"] = "Times"
        result["count"] = "Count"
        result["duration"] = "Duration"
        result["amount"] = "Amount"
        result["summary"] = "Summary"
        // These money words are plain labels. Amounts and currency signs are not part of the text
        // and have to be shown beside it.
        result["tax"] = "Tax"
        result["paid"] = "Paid"
        result["unpaid"] = "Unpaid"
        result["general"] = "General"
        result["timeline"] = "Timeline"
        result["references"] = "References"
        result["total"] = "Total"
        result["average"] = "Average"
        // "Min", "Max" and "Sum" are short aggregate labels. None take arguments; any number goes
        // beside them.
        result["min"] = "Min"
        result["max"] = "Max"
        result["sum"] = "Sum"
        result["aggregateBy"] = "Aggregate By"
        result["top"] = "Top"
        result["popular"] = "Popular"
        result["key"] = "Key"
        result["value"] = "Value"
        result["others"] = "Others"
        // The slash with a space on each side is literal text. Nothing in the map treats "/"
        // specially.
        result["showHide"] = "Show / Hide"
        result["jumpToDate"] = "Jump to date"
        result["length"] = "Length"
        result["volume"] = "Volume"
        result["temperature"] = "Temperature"
        result["weight"] = "Weight"
        // The hyphen surrounded by spaces is literal text in the value, not a separator that any
        // code here reads.
        result["weightFood"] = "Weight - Food"
        result["measureUnit"] = "Unit"
        result["pattern"] = "Pattern"
        result["charts"] = "Charts"
        result["large"] = "Large"
        result["small"] = "Small"
        result["medium"] = "Medium"
        result["brightness"] = "Brightness"
        // These brightness words start with "color" like the color names above, but they describe
        // shade. They sit apart from that run because the map keeps the order in which they are
        // added.
        result["colorLight"] = "Light"
        result["colorBright"] = "Bright"
        result["colorDark"] = "Dark"
        result["colorGray"] = "Gray"
        result["landscape"] = "Landscape"
        result["portrait"] = "Portrait"
        result["selected"] = "Selected"
        result["featured"] = "Featured"
        result["deposit"] = "Deposit"
        result["withdraw"] = "Withdraw"
        result["shopping"] = "Shopping"
        result["help"] = "Help"
        result["tutorials"] = "Tutorials"
        // "wordCount" reads "Count", the same as "count". Keeping two keys lets the word-count
        // screen reword its label on its own.
        result["wordCount"] = "Count"
        result["photoFrame"] = "Frame"
        result["current"] = "Current"
        result["comparison"] = "Comparison"
        result["noteworthy"] = "Noteworthy"
        result["later"] = "Later"
        result["rate"] = "Rate"
        result["passcode"] = "Passcode"
        result["yes"] = "Yes"
        result["no"] = "No"
        // "OK" is stored in capitals as written. Dialog button texts such as "Yes", "No" and
        // "Cancel" are plain labels without placeholders.
        result["ok"] = "OK"
        result["confirm"] = "Confirm"
        // This value ends with "to" and has no trailing space and no question mark. Text that
        // finishes the question must add its own leading space and closing punctuation, or the
        // words will run together.
        result["confirmationPrefix"] = "Are you sure to"
        result["cancel"] = "Cancel"
        result["close"] = "Close"
        result["dismiss"] = "Dismiss"
        result["frequentlyUsed"] = "Frequently Used"
        result["featureRequest"] = "Feature Request"
        // Verb pairs such as "save", "saved" and "saving" are stored as separate keys. Nothing
        // here builds one form from another.
        result["actionAlert"] = "Action Alert"
        result["save"] = "Save"
        result["saved"] = "Saved"
        result["saving"] = "Saving"
        result["change"] = "Change"
        result["changed"] = "Changed"
        result["modify"] = "Modify"
        result["modified"] = "Modified"
        result["update"] = "Update"
        result["updated"] = "Updated"
        result["submit"] = "Submit"
        result["menu"] = "Menu"
        result["edit"] = "Edit"
        result["select"] = "Select"
        result["delete"] = "Delete"
        // "duplicate" here is a menu action label. Like every entry, it gets its own key and text.
        result["duplicate"] = "Duplicate"
        result["custom"] = "Custom"
        result["assign"] = "Assign"
        result["removeAll"] = "Remove All"
        result["search"] = "Search"
        result["searches"] = "Searches"
        result["refresh"] = "Refresh"
        result["remove"] = "Remove"
        result["replace"] = "Replace"
        result["has"] = "Has"
        result["have"] = "Have"
        result["frequency"] = "Frequency"
        result["address"] = "Address"
        // The numbered address keys differ only by their last digit and hold matching numbered
        // text. A lookup has to use the exact digit.
        result["address1"] = "Address1"
        result["address2"] = "Address2"
        result["address3"] = "Address3"
        result["geo"] = "Geo"
        result["other"] = "Other"
        result["empty"] = "Empty"
        result["done"] = "Done"
        result["reset"] = "Reset"
        result["repeat"] = "Repeat"
        result["print"] = "Print"
        result["share"] = "Share"
        result["signIn"] = "Sign In"
        result["signOut"] = "Sign Out"
        result["signUp"] = "Sign Up"
        result["reply"] = "Reply"
        result["add"] = "Add"
        result["create"] = "Create"
        result["increase"] = "Increase"
        result["decrease"] = "Decrease"
        result["table"] = "Table"
        result["row"] = "Row"
        result["column"] = "Column"
        // The gesture names are plain labels. They only give text and do not map to any gesture
        // handling in this object.
        result["tap"] = "Tap"
        result["pan"] = "Pan"
        result["pinch"] = "Pinch"
        result["rotate"] = "Rotate"
        result["rotation"] = "Rotation"
        result["doubleClick"] = "Double Click"
        result["singleClick"] = "Single Click"
        result["publish"] = "Publish"
        result["upload"] = "Upload"
        result["processing"] = "Processing"
        result["preparing"] = "Preparing"
        // Size names appear in more than one place in this helper ("large", "small", "medium"
        // earlier and "extraLarge" here). Where they sit in the map follows where they are
        // written, not their meaning.
        result["extraLarge"] = "Extra Large"
        result["lastUpdated"] = "Last Updated"
        // Pull-to-refresh wording is spread over two keys. Each is a complete phrase with no
        // placeholder.
        result["releaseToRefresh"] = "Release to Refresh"
        result["pullDownToRefresh"] = "Pull down to Refresh"
        result["displayName"] = "Display Name"
        result["myStuff"] = "My Stuff"
        result["actionRefreshData"] = "Refresh Data"
        result["percentage"] = "Percentage"
        // These hint texts start lower-case, unlike most labels. The value is used exactly as
        // stored, so the casing shows as written.
        result["clickToAdd"] = "click to add"
        result["clickToLogin"] = "click to login"
        result["leader"] = "Leader"
        result["leaders"] = "Leaders"
        result["leaderboard"] = "Leaderboard"
        result["navigation"] = "Navigation"
        result["viewPdfReport"] = "View PDF Report"
        // This value is the label for choosing empty text. The map itself stores no empty-string
        // values in this helper.
        result["textListSelectEmptyText"] = "Use Empty Text"
        // The chart keys share the "chart" prefix. The text is not always the same as the key's
        // last word: "chartOverview" reads "Overview".
        result["chartOverview"] = "Overview"
        result["chartReplay"] = "Replay"
        // The chart axis keys repeat words such as "Price" and "Percentage" that also have plain
        // keys. Chart screens can reword these on their own.
        result["chartAxisTypePrice"] = "Price"
        result["chartAxisTypePercentage"] = "Percentage"
        result["chartReplaySpeed"] = "Replay speed"
        result["chartReplayProgress"] = "Replay progress"
        result["chartDateRange"] = "Date Range"
        result["chartConfigLineWidth"] = "Line Width"
        result["chartConfigLineType"] = "Line Type"
        result["chartConfigChartScale"] = "Chart Scale"
        result["chartConfigChartScaleType"] = "Scale Type"
        // "Linear" and "Log" name the two scale types offered under the chart scale setting. They
        // are plain words and carry no numeric meaning here.
        result["chartConfigChartScaleLinear"] = "Linear"
        result["chartConfigChartScaleLog"] = "Log"
        result["chartConfigOrdinateAxis"] = "Ordinate Axis"
        result["chartConfigComparison"] = "Comparison"
        result["chartConfigTimeFrame"] = "Time Frame"
        result["chartConfigBackgroundColor"] = "Background Color"
        result["chartConfigFullscreenChart"] = "Fullscreen Chart"
        result["chartConfigArea"] = "Chart Area"
        result["chartConfigAreaColor"] = "Chart Area Color"
        result["chartConfigAreaGradient"] = "Chart Area Gradient"
        // The slash between "Up" and "Down" is literal text in the label.
        result["chartConfigColorUpDownArea"] = "Color Up / Down Area"
        result["chartConfigShowVolume"] = "Show Volume"
        // This is the last entry of the first helper. Entries from the next helper follow it in
        // the map's iteration order, because build calls the helpers one after another on the same
        // map.
        result["chartConfigVolumeSMA"] = "Volume SMA"
    }

// Fills a map with English display strings for chart, auth, sync, user, dialog, message,
// setting, purchase, budget, category, and stock screen keys.
        private fun fill2(result: MutableMap<String, String>) {

                    // The second helper adds to the same map after the first one. Because the map
                    // keeps insertion order, these chart entries come right after the last chart
                    // entry from the first helper when the map is iterated.
                    result["chartConfigSystemRange"] = "System Range"
                    result["chartConfigUnitPeriod"] = "Unit Period"
                    result["chartIndicator"] = "Indicator"
                    result["chartIndicators"] = "Indicators"
                    result["chartResetToDefault"] = "Reset to Default"
                    result["chartConfigViewWatchlist"] = "View Watchlist"
                    result["chartConfigApplyToSystemChart"] = "Apply to System Chart"
                    // A long question is stored as one value. Nothing in the map shortens or wraps
                    // it, so the full sentence is shown as written.
                    result["chartConfigConfirmApplyToSystemChart"] = "Are you sure to apply the selected chart config to system chart config?"
                    result["chartConfigAppliedToSystemChart"] = "Applied to System Chart Config."
                    result["chartConfigChartSettingName"] = "Chart Setting Name"
                    // The \n escape puts a real newline character into the value, so the text
                    // after it starts on a new line wherever it is drawn. The space before the
                    // escape stays at the end of the first line.
                    result["chartConfigCannotApplyToSystemChart"] = "Can't rename system chart settings. \nHowever, you can modify user's chart settings then apply it to system chart settings."
                    result["chartConfigAdvancedChartNotavailable"] = "Advanced chart not available, switching to regular chart .."
                    // The bracketed list of time frames is part of the wording. The value has no %
                    // sign, so formatting it gives the same text back.
                    result["chartConfigAdvancedChartForPremiumUser"] = "Advanced charts (1m / 5m / 15m / 30m / hourly / daily / weekly) are included with every paid plan. Please subscribe to use this feature."
                    result["chartReplayChart"] = "Replay Chart"
                    result["chartDrawShape"] = "Draw Shape"
                    result["chartViewChartImage"] = "View Chart Image"
                    result["chartZoomChart"] = "Zoom Chart"
                    result["chartApplyUserChart"] = "Apply User Chart"
                    result["chartAdvancedChart"] = "Advanced Chart"
                    result["chartRotateChart"] = "Rotate Chart"
            // "chartSettings" sits in the same run as the chart entries above, even though it is
            // indented differently. Indentation in the source has no effect on the map or its
            // order.
            result["chartSettings"] = "Chart Settings"
            // The auth keys repeat words such as "Sign In" that also have plain keys. The auth
            // screens can change their wording without touching the general labels.
            result["authSignIn"] = "Sign In"
            result["authSignUp"] = "Sign Up"
            result["authResetPassword"] = "Reset Password"
            result["authEmailSignIn"] = "Email Sign In"
            result["authSignInWith"] = "Sign In with"
            result["authSocialSignIn"] = "Social Sign In"
            result["authGoogleSignIn"] = "Google Sign In"
            result["authPasswordConfirm"] = "Password Confirm"
            result["authSignInToMyAccount"] = "Sign In to My Account"
            result["authTryDemoAccount"] = "Try Demo Account"
            // The sign-in and sign-up error titles are plain text. Any error detail has to be
            // shown beside them, because these values hold no %s.
            result["authSignInError"] = "Signin Error"
            result["authSignUpError"] = "Signup Error"
            result["authPasswordResetError"] = "Password Reset Error"
            // The single %s is the only placeholder and takes the email text. Formatting this
            // value with the argument "name" gives "The password reset email has been sent to
            // name"; formatting it with no argument throws MissingFormatArgumentException.
            result["authPasswordResetEmailSent"] = "The password reset email has been sent to %s"
            result["authLoginWithGoogle"] = "Sign in with Google"
            // "authSigninToMyAccount" and "authSignInToMyAccount" above differ only in the case of
            // one letter. Keys are case-sensitive, so they are two separate entries with different
            // text.
            result["authSigninToMyAccount"] = "Signin to My Account"
            result["authHintSigninToMyAccount"] = "Already have an account, signin to my account."
            result["authReadyStartUsingApp"] = "Ready, start using app"
            // The question mark sits inside the stored sentence. The value is shown as one message
            // with no arguments.
            result["authHintTryDemoAccount"] = "Want to check out the features of the app with some demo data? Please try our demo account."
            result["authHintSignIn"] = "Have account? click to sign in"
            result["authHintSignUp"] = "No account? click to create an account"
            result["authHintForgetPassword"] = "Forget password? click to reset password"
            // Validation messages like this one are complete sentences with no placeholder, so
            // they can be shown without formatting.
            result["authInvalidPasswordConfirm"] = "Password confirmation is different from password"
            result["syncing"] = "Syncing"
            result["forceSyncWithServer"] = "Force sync data with server"
            result["syncNoDataSyncForDemoUser"] = "No Data Sync to cloud for Demo User"
            result["featureNotAvailableForDemoUser"] = "Feature not available for demo user, please login to your own account"
            // The sync status labels are plain text. Any date shown with them has to be formatted
            // and placed beside the label outside this map.
            result["syncStatLastDownSyncDate"] = "Realtime Sync"
            result["syncStatLastSyncDate"] = "Last Sync Date"
            result["syncStatLastLocalUpdateDate"] = "Last Update Date"
            result["userEditProfile"] = "Edit Profile"
            result["userSignoutAndDelete"] = "Sign out and delete account"
            result["userForceSyncData"] = "Force sync data with server"
            result["userForceSyncDataComplete"] = "Data Sync completed!"
            // Confirmation prompts in this run are full questions ending in "?". None of them take
            // arguments, so no record name can be put inside them.
            result["userConfirmForceSyncData"] = "Are you sure to force sync data with server?"
            result["userSimulateLoginAs"] = "Simulate Login As this user"
            result["userConfirmSignOut"] = "Are you sure to sign out?"
            result["userConfirmSignOutAndDelete"] = "Are you sure to sign out and delete your account and all related data?"
            // The sorting labels start a separate run of keys without a shared prefix. They are
            // plain words or short phrases.
            result["sort"] = "Sort"
            result["noSort"] = "No Sort"
            result["orderBy"] = "Order By"
            result["groupBy"] = "Group By"
            result["byName"] = "By Name"
            result["byCount"] = "By Count"
            result["byDate"] = "By Date"
            result["byAuthor"] = "By Author"
            result["clearAll"] = "Clear All"
            result["selectAll"] = "Select All"
            result["sentVia"] = "Sent Via"
            // This sentence starts lower-case and ends with a period. It is shown exactly as
            // stored.
            result["appIsUpToDate"] = "the app is up to date."
            result["confirmSaveChange"] = "Save Changes?"
            result["changeNotSaved"] = "Changes not saved"
            result["chartDataNotAvailable"] = "chart data not available"
            result["changeSaveMessage"] = "Do you want to save the changes?"
            result["confirmDeleteRecord"] = "Are you sure to delete this record?"
            result["confirmDeleteAllRecords"] = "Are you sure to delete all records?"
            result["confirmRemoveRecord"] = "Are you sure to remove this record?"
            result["confirmResetToDefault"] = "Are you sure you want to reset the settings to default?"
            result["confirmRemovePhoto"] = "Are you sure to remove the photo?"
            result["confirmReplacePhoto"] = "Are you sure to replace the photo?"
            result["confirmRemoveAllPhotos"] = "Are you sure to remove all photos?"
            // This prompt ends with a question that expects a yes or no answer. The answer buttons
            // come from other keys such as "yes" and "no".
            result["useStockAppForThisFeature"] = "Please use Stock Master app to use this feature, continue?"
            result["errorCannotDeleteCurrentRecord"] = "Can not delete current record, please change the current record to delete this record."
            result["upgradeToPremiumVersion"] = "This feature is included with every paid plan. Would you like to subscribe now?"
            // The "5 minutes" in this sentence is fixed text, not a placeholder. Changing the
            // duration means editing this wording; no argument reaches it.
            result["upgradeToPremiumRewarded"] = "This feature is included with every paid plan. Subscribe now, or watch a rewarded ad to enable it for 5 minutes?"
            result["endUserLicenseAgreement"] = "End User License Agreement"
            result["connectionFailedTitle"] = "Can't connect to Internet"
            result["messageCurrentlyBeingUsed"] = "This item is currently being used."
            result["messageEmailEmpty"] = "The email is empty, please input a valid email"
            result["messageNameEmpty"] = "The name is empty, please input a valid name"
            // Message texts are kept exactly as written. Rewording a message changes only this
            // value, as long as the key stays the same.
            result["messageNameUsed"] = "The name you chose has already being used. please choose another name"
            result["messageErrorOccurred"] = "An error has occurred!"
            result["messageNetworkError"] = "Network Error. Please try again later."
            result["messageErrorTryLater"] = "An error occurred. Please try again later."
            result["messageInputTextTooShort"] = "Please input longer text!"
            result["messageInputValidData"] = "Please input valid data!"
            result["messageRecordIdentifierNotUnique"] = "Item already exists, please try again!"
            result["messageRemoveAllRecords"] = "Are you sure to remove all records?"
            result["messageEmailNotSet"] = "You haven't setup you email account!"
            result["messageSigninToAccount"] = "Please Signin to your account, would you like to signin now?"
            result["messageNotificationNotEnabled"] = "Notification is not enabled"
            // The "->" arrows are literal characters that show a settings path. The value has no %
            // sign and needs no formatting.
            result["messageNotificationEnabledInSetting"] = "From your device's Setting, Notification -> the App -> Allow Notifications"
            // A long message is stored as one value with no line breaks. Any wrapping comes from
            // where it is drawn, not from this text.
            result["messageRestartAppToReflectLanguageChanges"] = "Language changed! If you still see some text not changed as expected, please force quit and restart to fully reflect the language changes"
            result["messageLoginRequired"] = "You are not login, please login to do this operation."
            // The \n escape splits this message over two lines when shown. The comma before it
            // stays at the end of the first line.
            result["messageContentRequired"] = "Content is required, \nPlease input content!"
            // Like the message above, this one has a real newline after the comma. The second line
            // starts with "Please".
            result["messageInvalidUsernamePassword"] = "Invalid username or password, \nPlease try again!"
            result["messageRateApp"] = "If you enjoy using the App, would you mind taking a moment to rate it? Your support will make a difference!"
            result["myFavorite"] = "My Favorites"
            result["sendEmail"] = "Send Email"
            result["addToFavorites"] = "Add to Favorites"
            result["rateThisApp"] = "Rate this app"
            result["selectColor"] = "Select Color"
            result["editText"] = "Edit Text"
            result["chartNoZoom"] = "No Zoom"
            result["chartAutoZoom"] = "Auto Zoom"
            result["chartDraw"] = "Draw"
            result["chartLayout"] = "Layout"
        // The zoom position names describe six fixed places, three on the left and three on the
        // right. They are labels only.
        result["chartZoomLocationTopLeft"] = "Top Left"
        result["chartZoomLocationMiddleLeft"] = "Middle Left"
        result["chartZoomLocationBottomLeft"] = "Bottom Left"
        result["chartZoomLocationTopRight"] = "Top Right"
        result["chartZoomLocationMiddleRight"] = "Middle Right"
        result["chartZoomLocationBottomRight"] = "Bottom Right"
        // The release-note text is a single fixed sentence. Changing what it says means changing
        // this value.
        result["releaseNoteWhatIsNew"] = "Bug fixes and performance improvements"
            result["emailSentFrom"] = "Sent From"
            result["keepTransparency"] = "Keep Transparency"
            result["displayOption"] = "Display Options"
            result["miscOption"] = "Misc Options"
            result["languageOption"] = "Language Options"
            result["articleHistory"] = "Article History"
            // "clearArticleHistory" reads just "Clear". The matching confirmation question is
            // stored under "clearArticleHistoryMessage" further down.
            result["clearArticleHistory"] = "Clear"
            result["purchase"] = "Purchase"
            result["inAppPurchase"] = "In-App Purchase"
            result["timeout"] = "Timeout"
            result["loading"] = "Loading"
            result["login"] = "Login"
            result["signout"] = "Sign Out"
            // These loading texts end in two or three periods after a space. Each is a separate
            // key with its own exact text.
            result["loadingData"] = "loading data .."
            result["loadingEllipsis"] = "loading ..."
            result["buy"] = "Buy"
            result["sell"] = "Sell"
            result["restore"] = "Restore"
            result["clearArticleHistoryMessage"] = "Are you sure to clear article history?"
            // Each unit name pair puts the imperial name first and the metric one second. They are
            // labels only and hold no conversion factors.
            result["lengthUnitNameInch"] = "Inch"
            result["lengthUnitNameCentimeter"] = "Centimeter"
            result["volumeUnitNameFluidOunce"] = "Fluid Ounce"
            result["volumeUnitNameMilliliter"] = "Milliliter"
            // The weight unit keys are kept exactly as spelled. Lookups must use these spellings,
            // because keys match character by character.
            result["lightWeighUnitNameOunce"] = "Ounce"
            result["lightWeighUnitNameGram"] = "Gram"
            result["weighUnitNamePound"] = "Pound"
            result["weighUnitNameKilogram"] = "Kilogram"
            result["temperatureUnitNameFahrenheit"] = "Fahrenheit"
            result["temperatureUnitNameCelsius"] = "Celsius"
            result["dailySummary"] = "Daily Summary"
            // The date range type names run from "All" through "Custom". Their order in the map
            // follows the order written here, which matters only to code that iterates the map.
            result["dateRangeTypeAll"] = "All"
            result["dateRangeTypeYearly"] = "Yearly"
            result["dateRangeTypeQuarterly"] = "Quarterly"
            result["dateRangeTypeMonthly"] = "Monthly"
            result["dateRangeTypeWeekly"] = "Weekly"
            result["dateRangeTypeBiweekly"] = "Biweekly"
            result["dateRangeTypeDaily"] = "Daily"
            result["dateRangeTypeRange"] = "Range"
            // The day counts "90", "30" and "7" are fixed text inside the labels. No argument
            // changes them.
            result["dateRangeTypeLast90Days"] = "Last 90 Days"
            result["dateRangeTypeLast30Days"] = "Last 30 Days"
            result["dateRangeTypeLast7Days"] = "Last 7 Days"
            result["dateRangeTypeThisMonth"] = "This Month"
            result["dateRangeTypeLastMonth"] = "Last Month"
            result["dateRangeTypeThisQuarter"] = "This Quarter"
            result["dateRangeTypeLastQuarter"] = "Last Quarter"
            result["dateRangeTypeThisYear"] = "This Year"
            result["dateRangeTypeLastYear"] = "Last Year"
            result["dateRangeTypeCustom"] = "Custom"
            result["featureRequestBugReport"] = "Feature Request / Bug Report"
            result["featureFeatureRequestEmpty"] = "Feature Request is empty"
            result["featureEnterValidEmailAddress"] = "Please enter an email address"
            result["featureEnterValidSmsAddress"] = "Please enter a sms address"
            result["featureSendingFeatureRequest"] = "Sending your feature request ..."
            result["featureFeatureRequestSent"] = "Your feature request has been sent, thank you very much!"
            result["featureYourName"] = "Your Name"
            // The square brackets and spaces are literal text. They are not format specifiers, so
            // formatting leaves them as they are.
            result["featureOptional"] = "[ Optional ]"
            // This tip is a single sentence with no placeholder, shown as stored.
            result["featureMessageTip"] = "Please summarize your feature requests or bug reports here."
            result["feature"] = "Feature"
            result["version"] = "Version"
            result["appVersion"] = "App Version"
            result["notSignedIn"] = "Not Signed In"
            result["signinToSyncData"] = "Sign in to sync data across devices"
            result["dataSyncUsingAccount"] = "data sync using account"
            result["restoreDataFromPreviousVersion"] = "Restore data from previous version"
            result["appPasscode"] = "App Passcode"
            // "languageDefaultSystem" and "darkModeSystem" both read "System" under separate keys,
            // so each setting can reword its default on its own.
            result["languageDefaultSystem"] = "System"
            result["darkMode"] = "Dark Mode"
            result["darkModeSystem"] = "System"
            result["darkModeLight"] = "Light"
            result["darkModeDark"] = "Dark"
            result["darkModeDarkness"] = "Darkness"
            // The dark mode keys give names for the shades of dark mode. They are labels only and
            // hold no color values.
            result["darkModeBlack"] = "Dark Mode Dark"
            result["darkModeBlackPureDark"] = "Pure Dark"
            result["darkModeBlackGrayDark"] = "Gray Dark"
            // The slash with spaces is part of the label text.
            result["backupRestore"] = "Backup / Restore"
            result["backupRestoringDataFromBackup"] = "Restoring data from Backup"
            result["backupRestoreSuccessful"] = "Restore data from Backup successful!"
            result["backupRestoreEmail"] = "Email Backup / Restore"
            // Restore prompts are complete questions with no placeholder. The backup file name is
            // not part of the text.
            result["backupMessageRestoreBackup"] = "Are you sure to restore data from the backup file?"
            // The backup email subject and body are fixed text. Neither has a placeholder, so the
            // message is the same for every backup.
            result["backupEmailSubject"] = "Data Backup File"
            result["backupEmailBody"] = "Data Backup File is attached."
            result["feedbackAlertTitle"] = "Thank You"
            result["dataSync"] = "Data Sync"
            // This conflict message asks a yes or no question as one fixed sentence.
            result["dataSyncMessage"] = "The data is updated by another user, do you want to keep your data change?"
            result["addFavoriteAction"] = "Add Favorite Action"
            result["editFavoriteActions"] = "Edit Favorite Actions"
            result["resetToDefault"] = "Reset to Default"
            // "show more ..." starts lower-case and ends in three periods after a space, exactly
            // as stored.
            result["showMore"] = "show more ..."
            result["showTags"] = "Show Tags"
            result["addPhoto"] = "Add Photo"
            result["newsStream"] = "News Stream"
            result["menuBackground"] = "Menu Background"
            result["menuBackgroundGray"] = "Gray"
            result["menuBackgroundColor"] = "Colorful"
            // "settingOption" and "settingOptions" form a singular and plural pair. The code that
            // uses them picks the form.
            result["settingOption"] = "Option"
            result["settingOptions"] = "Options"
            result["settingFAQsDisclaimer"] = "FAQs / Disclaimer"
            result["settingPrivacyTerms"] = "Privacy & Terms"
            result["settingPrivacyOptions"] = "Privacy Options"
            result["settingAccessibility"] = "Accessibility"
            result["settingAppStartupView"] = "App Startup View"
            result["settingShareWithFriends"] = "Share with Your Friends"
            // The two \n escapes put an empty line between the greeting and the message body. The
            // comma before them stays on the greeting line.
            result["settingShareAppMessage"] = "Hi There, \n\nI'd like to share this awesome stock app with you."
            result["settingHapticsEnabled"] = "Haptics Enabled"
            result["settingAppIsUpToDate"] = "the app is up to date"
            // One %s takes the version text. Formatting it with the argument "x" gives "the latest
            // version x is ready to update."
            result["settingLatestVersionReadyToUpdate"] = "the latest version %s is ready to update."
            result["settingRateTheApp"] = "Rate the App"
            result["settingAppSection"] = "App"
            result["settingDefaultCurrency"] = "Default Currency"
            result["settingReportCurrency"] = "Report Currency"
            // "upgradeToPremium" reads just "Upgrade", the same as the plain "upgrade" key. They
            // are separate entries.
            result["upgradeToPremium"] = "Upgrade"
            result["stockGoPro"] = "Go Pro"
            result["stockInAppPurchase"] = "In App Purchase"
            // Purchase labels appear in slightly different wordings under separate keys. Each key
            // keeps its own text.
            result["stockInAppPurchases"] = "InApp Purchases"
            result["inAppPurchaseRestoreIfPurchased"] = "Restore if you have purchased merchandise using the same Apple ID"
            result["inAppPurchaseSigninRequired"] = "Please sign in or create an account to subscribe and access your subscription across iOS, Android, and Web platforms"
            // "inappPremiumApp" reads "Essentials", the same word as a plan name used further
            // down. The two are separate keys.
            result["inappPremiumApp"] = "Essentials"
            result["inappPremiumData"] = "Premium Data"
            result["inappPaymentOptions"] = "Payment Options"
            result["inappGoUnlimited"] = "Go Unlimited"
            result["inappConsumable"] = "Consumable"
            result["inappNonconsumable"] = "Nonconsumable"
            result["inappSubscription"] = "Subscription"
            result["inappTermsOfUse"] = "Terms of Use"
            result["inappPrivacyPolicy"] = "Privacy Policy"
                    // This entry is indented differently from its neighbors; that has no effect.
                    // It still goes into the map between the two entries around it.
                    result["watchRewardedVideo"] = "Watch Rewarded Video"
            // Each \n puts a newline before the next bullet, so the text shows as a heading line
            // followed by four bullet lines. The bullet character is part of the stored text.
            result["inappAutoRenewableSubscription"] = "Auto-renewable subscription:\n• Payment will be charged to Account at confirmation of purchase\n• Subscription automatically renews unless auto-renew is turned off at least 24-hours before the end of the current period\n• Account will be charged for renewal within 24-hours prior to the end of the current period, and identify the cost of the renewal\n• Subscriptions may be managed by the user and auto-renewal may be turned off by going to the user's Account Settings after purchase"
            // Three \n escapes in a row leave two empty lines before the bullet list. Each
            // question mark is followed by a space and then a newline.
            result["inappNonProfessional"] = "Realtime Exchange Data subscription requirement:\n\nIf any of the questions below answer Yes, you are not qualified for the Realtime Exchange Data subscription!\n\n\n• Are you a subcontractor or independent contractor? \n• Are you a securities professional? \n• Are you using or planning to use data for any reason other than personal use?"
            result["budget"] = "Budget"
            result["budgets"] = "Budgets"
            result["budgetTarget"] = "Target"
            result["budgetReach"] = "Reach"
            result["budgetOverspent"] = "Overspent"
            result["budgetStateGood"] = "Good"
            result["budgetStateOverspent"] = "Overspent"
            result["budgetSpent"] = "Spent"
            result["budgetAvailable"] = "Available"
            result["budgetPeriod"] = "Period"
            result["budgetDateStart"] = "Start"
            result["budgetDateEnd"] = "End"
            result["budgetAlertOverspent"] = "Alert Overspent"
            // The "%" at the end is a literal percent sign, not a format specifier. Passing this
            // value through String.format would read "%" as the start of a specifier, so it has to
            // be shown as plain text.
            result["budgetAlert90"] = "Alert Reach 90%"
            result["budgetAlert75"] = "Alert Reach 75%"
            // This value also ends in a literal "%". The same rule applies: show it as plain text,
            // because formatting would read that sign as the start of a specifier.
            result["budgetAlertCustom"] = "Alert Reach Custom %"
            result["budgetAlert"] = "Budget Alert"
            result["budgetAlertMessage"] = "You have reached your budget, would you like to see the budget?"
            // The spending category keys use an underscore after "categoryName" and lower-case
            // words joined by underscores. A lookup must build the key with exactly that form.
            result["categoryName_general"] = "General"
            result["categoryName_income"] = "Income"
            result["categoryName_housing"] = "Housing"
            result["categoryName_corrections"] = "Corrections"
            result["categoryName_missing"] = "Missing"
            result["categoryName_food_drinks"] = "Food & Drinks"
            result["categoryName_shopping"] = "Shopping"
            result["categoryName_transportation"] = "Transportation"
            result["categoryName_vehicle"] = "Vehicle"
            result["categoryName_life_entertainment"] = "Life & Entertainment"
            result["categoryName_communication_pc"] = "Communication, PC"
            // Some category texts start with a capital and continue in lower-case. The text is
            // stored as written and not changed to title case.
            result["categoryName_financial_expenses"] = "Financial expenses"
            result["categoryName_investments"] = "Investments"
            result["categoryName_others"] = "Others"
            result["categoryName_misc"] = "Misc"
            result["categoryName_groceries"] = "Groceries"
            // Commas inside a value are part of the name. Nothing in the map splits values on
            // commas.
            result["categoryName_restaurant_fast_food"] = "Restaurant, fast-food"
            result["categoryName_bar_cafe"] = "Bar, cafe"
            result["categoryName_drugstore"] = "Drug-store, chemist"
            result["categoryName_clothes_shoes"] = "Clothes & shoes"
            result["categoryName_jewels_accessories"] = "Jewels, accessories"
            result["categoryName_health_beauty"] = "Health and beauty"
            result["categoryName_kids"] = "Kids"
            result["categoryName_home_garden"] = "Home, garden"
            result["categoryName_pets_animals"] = "Pets, animals"
            result["categoryName_electronics_accessories"] = "Electronics, accessories"
            result["categoryName_gifts_joy"] = "Gifts, joy"
            result["categoryName_stationery_tools"] = "Stationery, tools"
            result["categoryName_free_time"] = "Free time"
            result["categoryName_rent"] = "Rent"
            result["categoryName_mortgage"] = "Mortgage"
            result["categoryName_energy_utilities"] = "Energy, utilities"
            // The text here is just "Services". The map takes its text from this value, not from
            // the words in the key.
            result["categoryName_energy_services"] = "Services"
            result["categoryName_maintenance_repairs"] = "Maintenance, repairs"
            result["categoryName_phone_cell_phone"] = "Phone, mobile phone"
            result["categoryName_internet"] = "Internet"
            result["categoryName_property_insurance"] = "Property insurance"
            result["categoryName_public_transport"] = "Public transport"
            result["categoryName_fuel"] = "Fuel"
            result["categoryName_vehicle_insurance"] = "Vehicle insurance"
            result["categoryName_taxi"] = "Taxi"
            result["categoryName_long_distance"] = "Long distance"
            result["categoryName_parking"] = "Parking"
            result["categoryName_fines"] = "Fines"
            result["categoryName_vehicle_maintenance"] = "Vehicle maintenance"
            result["categoryName_rentals"] = "Rentals"
            result["categoryName_business_trips"] = "Business trips"
            result["categoryName_health_care_doctor"] = "Health care, doctor"
            result["categoryName_wellness_beauty"] = "Wellness, beauty"
            result["categoryName_active_sport_fitness"] = "Active sport, fitness"
            result["categoryName_culture_sport_events"] = "Culture, sport events"
            result["categoryName_life_events"] = "Life events"
            result["categoryName_hobbies"] = "Hobbies"
            result["categoryName_education_development"] = "Education, development"
            result["categoryName_books_audio_subscription"] = "Books, audio, subscriptions"
            result["categoryName_tv_streaming"] = "TV, Streaming"
            result["categoryName_software_apps_games"] = "Software, apps, games"
            result["categoryName_holiday_trips_hotels"] = "Holiday, trips, hotels"
            result["categoryName_charity_gifts"] = "Charity, gifts"
            result["categoryName_alcohol_tobacco"] = "Alcohol, tobacco"
            result["categoryName_lottery_gambling"] = "Lottery, gambling"
            result["categoryName_postal_services"] = "Postal services"
            result["categoryName_taxes"] = "Taxes"
            result["categoryName_insurances"] = "Insurances"
            result["categoryName_loan_interests"] = "Loan, interests"
            result["categoryName_savings"] = "Savings"
            result["categoryName_advisory"] = "Advisory"
            result["categoryName_charges_fees"] = "Charges, Fees"
            result["categoryName_leasing"] = "Leasing"
            // The displayed text comes from the value, so this category shows the value text
            // whatever the key says.
            result["categoryName_aliments"] = "Child Support"
            result["categoryName_realty"] = "Realty"
            result["categoryName_vehicles_chattels"] = "Vehicles, chattels"
            result["categoryName_financial_investments"] = "Financial investments"
            result["categoryName_collections"] = "Collections"
            result["categoryName_wage_invoices"] = "Wage, invoices"
            result["categoryName_rental_income"] = "Rental income"
            result["categoryName_dues_grants"] = "Dues & grants"
            result["categoryName_lending_renting"] = "Lending, renting"
            result["categoryName_checks_coupons"] = "Checks, coupons"
            // The parentheses are literal text in the category name.
            result["categoryName_refunds"] = "Refunds (tax, purchase)"
            result["categoryName_interests_dividends"] = "Interests, dividends"
            result["categoryName_sale"] = "Sale"
            result["categoryName_gifts"] = "Gifts"
            result["categoryName_transfer"] = "Transfer"
            // This ends the spending categories. The sector and industry names, which use the same
            // "categoryName_" prefix, are added later by the third helper.
            result["categoryName_reserves"] = "Reserves"

                    // "app_name" uses an underscore, unlike the camel-case keys around it. Keys
                    // are matched exactly, so a lookup must use the underscore form.
                    result["app_name"] = "Stock"
                    result["stock"] = "Stock"
                    result["bitcoin"] = "Bitcoin"
                    result["crypto"] = "Crypto"
                    result["watchlist"] = "Watchlist"
                    result["watchlists"] = "Watchlists"
                    // The visual map group labels all share the "visualItem" prefix. They are
                    // plain text.
                    result["visualItemGroupMarketCap"] = "Market Cap"
                    result["visualItemGroupVolume"] = "Volume"
                    result["visualItemGroupChange"] = "Change"
                    result["visualItemGroupExtended"] = "Extended"
                    result["visualItemIncreaseMapSize"] = "Increase Map Size"
                    result["visualItemDecreaseMapSize"] = "Decrease Map Size"
                    result["visualItemChangeMapType"] = "Change Map Type"
                    // The ampersand and slash are literal characters in the label.
                    result["visualItemToggleSystemWatchlist"] = "Toggle SP & Dow / Watchlist"
                    result["marketOverviewSections"] = "Market Overview Sections"
                    result["marketOverviewCustomizeSections"] = "Customize Sections"
                    // This value starts lower-case, with no placeholder for the mode name. The
                    // mode name has to be joined to it outside the map.
                    result["stockListChangedListMode"] = "changed to mode"
                    result["stockAlertPriceChange"] = "Price Change"
                    // The trailing "%" here is a literal percent sign. Show this label as plain
                    // text, because formatting would read the "%" as a specifier.
                    result["stockAlertPriceChangePercent"] = "Price Change %"
                    result["stockAlertDailyVolume"] = "Daily Volume"
                    result["stockAlertDailyPriceChange"] = "Daily Price Change"
                    result["stockAlertDailyPriceChangePercent"] = "Daily Price Change %"
                    // The hyphen with spaces separates the alert kind from its measure as literal
                    // text.
                    result["stockAlertTrailingStopPrice"] = "Trailing Stop - Price"
                    result["stockAlertTrailingStopPriceChange"] = "Trailing Stop - Price Change"
                    result["stockAlertTrailingStopPriceChangePercent"] = "Trailing Stop - Price Change %"
                    result["stockAlertCommonFields"] = "Common Fields"
                    result["stockAlertAdvanced"] = "Advanced"
                    result["stockAlertSmsAddress"] = "Sms Address"
                    result["stockExchange"] = "Exchange"
                    result["stockExchanges"] = "Exchanges"
                    result["stockIndustry"] = "Industry"
                    result["stockScanSource"] = "Source"
                    result["stockScanOptions"] = "Options"
                    result["stockScanType"] = "Scan Type"
                    // The scan labels are plain text and take no arguments. The scan period itself
                    // comes from elsewhere.
                    result["stockScanPeriodLimit"] = "Scan Period Limit"
                    result["stockScanIntraday"] = "Intraday"
                    result["stockScanEndOfDay"] = "End of Day"
                    result["stockScanOccurredInLast"] = "Occurred in Last"
                    result["stockScanNoteworthy"] = "Noteworthy"
                    result["stockScanGainersLosersPrice"] = "Gainers / Losers - Price"
                    result["stockScanGainersLosersMarketCap"] = "Gainers / Losers - Market Cap"
                    result["stockScanGroupByIndicator"] = "By Indicator"
                    result["stockScanGroupByCandlestickPattern"] = "By Candlestick Pattern"
                    // The last entry of the second helper. The third helper goes on with the
                    // matching "52 Weeks Low" entry, so the pair sits next to each other in the
                    // map's order.
                    result["stockScan52WeeksHigh"] = "52 Weeks High"

        }

// MARK: - Language - English
    private fun fill3(result: MutableMap<String, String>) {
        // The third helper carries on the scan labels where the second stopped. Because build
        // calls the helpers in order, this entry follows "stockScan52WeeksHigh" when the map is
        // iterated.
        result["stockScan52WeeksLow"] = "52 Weeks Low"
        result["stockScanGapUp"] = "Gap Up"
        result["stockScanGapDown"] = "Gap Down"
        // The \n escape is followed by a space, so the second line of this message starts with a
        // space.
        result["stockScanNoResult"] = "No scan result,\n change the scan criteria and try again."
        result["stockScanLastTradePeriod"] = "Last trade period"
        // This value ends in "limited to" with no placeholder and no number. The limit has to be
        // added after it outside this map.
        result["stockScanLimitTo"] = "Due to the time consuming scan process, the scan is limited to"
        result["stockTradingStrategy"] = "Trading Strategy"
        result["stockTradingStrategies"] = "Trading Strategies"
        result["stockFinabaseAI"] = "Finabase AI"
        result["stockStrategy"] = "Strategy"
        result["stockStrategies"] = "Strategies"
        // The strategy keys repeat words such as "Type", "Buy" and "Symbol" under their own
        // prefix, so strategy screens can reword them on their own.
        result["stockTradingStrategyCondition"] = "Strategy Condition"
        result["stockTradingStrategyAction"] = "Strategy Action"
        result["stockCandlestickPatternOccurred"] = "Pattern Occurred"
        result["stockCandlestickPatterns"] = "Patterns"
        result["stockStrategyResultReturn"] = "Return"
        result["stockStrategyResultCurrent"] = "Current"
        result["stockStrategyResultInitial"] = "Initial"
        result["stockStrategyBlock"] = "Strategy Block"
        result["stockStrategySetBlock"] = "Set Block Percentage"
        result["stockStrategyActionType"] = "Type"
        result["stockStrategyActionBuy"] = "Buy"
        result["stockStrategyActionBlock"] = "Block"
        result["stockStrategyActionBlockList"] = "Block List"
        result["stockStrategyActionSymbol"] = "Symbol"
        result["stockStrategyBlockAllocation"] = "Allocation"
        result["stockStrategyBlockAllocations"] = "Allocations"
        // The "100%" in this sentence has a literal percent sign followed by a comma. It is plain
        // text; formatting would read that sign as the start of a specifier.
        result["stockStrategyBlockAllocationMessage"] = "The sum of allocations must be 100%, would you like to edit the allocations? If not, the app will assign allocations equally to allocations."
        result["stockIpos"] = "IPOs"
        result["stockIpoUpcomingIPOs"] = "Upcoming IPOs"
        result["stockIpoPerformers"] = "IPO Performers"
        result["stockIpoOfferPrice"] = "Offer Price"
        result["stockIpoRecentClose"] = "Recent Close"
        result["stockIpoOfferDate"] = "Offer Date"
        // The "%" at the end is literal and belongs to the label.
        result["stockIpoGainPercent"] = "Gain %"
        result["stockIpoPriceRange"] = "Price Range"
        result["stockIpoBookRunners"] = "Book Runners"
        result["stockMarketCap"] = "Market Cap"
        result["stockAverageDailyVolume"] = "Average Daily Volume"
        // The "52w" form is shorter than "52 Weeks" used elsewhere. Each key keeps its own
        // wording.
        result["stock52WeekLow"] = "52w Low"
        result["stock52WeekHigh"] = "52w High"
        result["stockDividendPerShare"] = "Dividend Per Share"
        result["stockDividendYield"] = "Dividend Yield"
        result["stockYearToDateReturn"] = "Year To Date Return"
        // Keys are matched exactly as written here, including their spelling. A lookup of any
        // other spelling finds no entry.
        result["stockOneYearReturnn"] = "One Year Return"
        // The slash and the trailing "%" are literal. This label must be shown as plain text,
        // because formatting would read the "%" as a specifier.
        result["stockLastTradeTargetPercent"] = "Last Trade / Analyst Estimated One Year Target %"
        result["stockSymbolNameMapping"] = "Symbol Name Mapping"
        result["stockWatchlistAndPortfolio"] = "Watchlist & Portfolio"
        result["stockTwitTrending"] = "Trending"
        result["stockTwitSuggested"] = "Suggested"
        result["stockTwitCharts"] = "Charts"
        result["stockArticleHistory"] = "Article History"
        result["stockClearArticleHistory"] = "Clear Article History"
        result["stockResetVirtualTrading"] = "Reset Virtual Trading"
        result["stockConfirmResetVirtualTrading"] = "Are you sure to reset virtual trading?"
        result["stockOptionBidAsk"] = "Bid / Ask"
        // The pipe character splits two label parts as plain text. Nothing in the map treats it
        // specially.
        result["stockOptionOpenInterestVolatility"] = "Open Int / Vol | Implied Volatility"
        result["stockScreenGeneral"] = "General"
        result["stockScreenCriteria"] = "Screen Criteria"
        result["stockScreenRun"] = "Start Stock Screen"
        result["stockScreenSortBy"] = "Screen Result Sort By"
        result["stockScreenResultLimit"] = "Screen Result Limit"
        result["stockScreenLimit"] = "Limit"
        result["stockTradeOrder"] = "Order"
        result["stockTradeOrderType"] = "Order Type"
        result["stockTradeOrderFillType"] = "Order Fill Type"
        result["stockTradeOrderLimit"] = "Limit"
        result["stockTradeOrderStop"] = "Stop"
        result["stockTradeOrderTrailingStop"] = "Trailing Stop"
        // The trailing "%" is a literal percent sign in the order type name.
        result["stockTradeOrderTrailingStopPercent"] = "Trailing Stop %"
        // The order progress messages end in two periods after a space; the completion messages
        // end in "!". Each is a fixed sentence.
        result["stockTradeOrderSubmittingOrder"] = "Submitting order .."
        result["stockTradeOrderOrderSubmitted"] = "Order submitted!"
        result["stockTradeOrderUpdatingOrder"] = "Updating order .."
        result["stockTradeOrderOrderUpdated"] = "Order updated!"
        result["stockTradeOrderDeletingOrder"] = "Deleting order .."
        result["stockTradeOrderOrderDeleted"] = "Order deleted!"
        // The order error messages are complete sentences with no placeholder. The share count or
        // buying power is not in the text.
        result["stockTradeOrderNotEnoughBuyingPower"] = "You don't have enough buying power to perform this action."
        result["stockTradeOrderNotEnoughSharesToSell"] = "You don't have enough shares to sell."
        result["stockTradeOrderClosePosition"] = "Close"
        result["stockTradeBuyingPower"] = "Buying Power"
        result["stockTradeCurrentPosition"] = "Current Position"
        result["stockSectorSummary"] = "Sector Summary"
        result["stockSectorPerformance"] = "Performance"
        result["stockSectorUpDown"] = "Up / Down"
        result["stockSectorOneDay"] = "One Day"
        result["stockSectorOneWeek"] = "One Week"
        result["stockSectorOneMonth"] = "One Month"
        result["stockSectorThreeMonth"] = "Three Month"
        result["stockSectorSixMonth"] = "Six Month"
        result["stockSectorOneYear"] = "One Year"
        result["stockSectorYearToDate"] = "Year to Date"
        result["stockAnalystEstimatedOneYearTarget"] = "Analyst Estimated One Year Target"
        result["stockAlertEmailAddress"] = "Email Address"
        // This message starts with a capital and ends with a question, while the next ones start
        // lower-case. Each value is shown as written.
        result["stockAlertTriggered"] = "Alert triggered, view details?"
        result["stockVirtualTradingTriggered"] = "view virtual trading?"
        result["stockAlertNews"] = "News update"
        result["stockAlertViewDetails"] = "view details?"

        result["stockQuickComparison"] = "Quick Comparison"
        result["cryptoExchange"] = "Crypto Exchange"

        result["cryptoStats"] = "Crypto Stats"
        result["cryptoMarketCapStats"] = "Coin Market Cap Stats"
        result["cryptoTotalMarketCap"] = "Total Market Cap"
        result["cryptoTopCoinMarketCap"] = "Top Coin Market Cap"
        result["cryptoExchangeVolumeStats"] = "Exchange Volume Stats"
        // The "$" here is followed by ")", so Kotlin reads it as a plain dollar sign rather than
        // the start of a string template. If a letter or "{" followed it, Kotlin would take it as
        // a template and it would need to be written as "\$".
        result["cryptoStats24Hours"] = "Crypto Stats (24 Hour - $)"
        result["cryptoTopExchangeVolumeDistribution"] = "Top Exchange Volume Distribution"
        result["cryptoTopCryptoVolumeDistribution"] = "Top Crypto Volume Distribution"
        result["cryptoVolumeStats"] = "Coin Volume Stats"
        result["cryptoTopExchanges"] = "Top Exchanges"

        result["stockTrendGainers"] = "Gainers"
        result["stockTrendLosers"] = "Losers"

        result["stockPostReplyingTo"] = "Replying to"
        result["stockPost"] = "Post"
        result["stockPosting"] = "Posting .."
        result["stockPostSuccess"] = "Post Success!"
        result["stockPostSaveToDraft"] = "Would you like to use data saved in draft?"

        result["stockTags"] = "Tags"
        result["stockPrediction"] = "Prediction"
        result["stockTagged"] = "Tagged"
        result["stockSentiment"] = "Stock Sentiment"

        result["stockUserNotSharingVirtualTradings"] = "User not sharing virtual tradings"
        result["stockUserAllowViewVirtualTradings"] = "Allow user view my virtual tradings"

        // A long notice stored as one sentence. It holds no placeholder, so it shows the same
        // every time.
        result["stockComparisonConflict"] = "The comparison stock is in conflict with Price Ordinate Axis option, the app has changed Ordinate Axis to Percentage!"

        result["currencyConversion"] = "Conversion"
        result["stockMarketData"] = "Market Data"

        result["stockExchangeCommissionRate"] = "Exchange Commission Rate"
        result["stockExchangeCommissionRates"] = "Exchange Commission Rates"

        // The ampersand in "S&P" is literal text, not an escape.
        result["stockSp500"] = "S&P 500"
        result["stockComponents"] = "Components"

        result["stockListViewModeSummaryChart"] = "Summary Chart"
        result["stockListViewModeLargeChart"] = "Large Chart"
        result["stockListViewModeCompactChart"] = "Compact Chart"
        result["stockListViewModeLargeCard"] = "Large Card"
        result["stockListViewModeCompactCard"] = "Compact Card"
        result["stockListViewModeHeatMap"] = "Heat Map"
        result["stockListViewModeVisualMap"] = "Visual Map"
        result["stockListViewModeQuoteLine"] = "Quote Line"
        result["stockListViewSp500"] = "S&P 500 Components"

        result["stockEarningReport"] = "Earning report"
        // This value ends in "in" with no placeholder. The day count has to be joined after it
        // outside the map.
        result["stockEarningInDays"] = "Next earning report: in"

        result["stockMenuChangeWatchlistName"] = "Change Watchlist Name"
        result["stockMenuCopyToClipboard"] = "Copy to Clipboard"
        result["stockMenuChangeChartRange"] = "Change Chart Range"
        result["stockMenuMarketNews"] = "Market News"
        result["stockMenuNewsHeadline"] = "News Headline"
        result["stockMenuMarketMovers"] = "Market Movers"
        result["stockMenuRSSFeed"] = "Market News Group"
        // "stockMenuStockOverview" and "stockMenuMarketOverview" both read "Overview". Two keys
        // let the two menus be reworded on their own.
        result["stockMenuStockOverview"] = "Overview"
        result["stockMenuMarketOverview"] = "Overview"
        result["stockMenuStockWatchlists"] = "Watchlists"
        result["stockMenuStockOptions"] = "Options"
        result["stockMenuForex"] = "Forex"
        result["stockMenuStockFutures"] = "Stock Futures"
        result["stockMenuCommodity"] = "Commodity"
        result["stockMenuCommodities"] = "Commodities"
        // The menu label shown is the value text, "Crypto", whatever word the key contains.
        result["stockMenuBitcoin"] = "Crypto"
        result["stockMenuTopCryptos"] = "Top Cryptos"
        result["stockMenuETFs"] = "ETFs"
        result["stockMenuNotificationHistory"] = "Notification History"
        result["stockMenuNotifications"] = "Notifications"
        result["stockMenuAlerts"] = "Stock Alerts"
        result["stockMenuNotes"] = "Stock Notes"
        result["stockMenuCryptoAlerts"] = "Crypto Alerts"
        result["stockMenuCryptoNotes"] = "Crypto Notes"
        result["stockMenuPortfolios"] = "Portfolios"
        result["stockMenuNoteworthyStocks"] = "Noteworthy"
        result["stockMenuGainersLosers"] = "Gainers / Losers"
        result["stockMenuCryptoGainersLosers"] = "Crypto Gainers / Losers"
        result["stockMenuUpcomingEarningReports"] = "Upcoming Earning Reports"
        result["stockMenuScanByIndicators"] = "Scan by Indicators"
        result["stockMenuScanByCandlestickPatterns"] = "Scan by Candlestick Patterns"
        result["stockMenuDowJonesComponents"] = "Dow Jones Components"
        result["stockMenuCurrencyConverter"] = "Currency Converter"
        result["stockMenuCryptoConversion"] = "Crypto Conversion"
        result["stockMenuMortgageCalculator"] = "Mortgage Calculator"
        result["stockMenuStockHistory"] = "Stock History"
        result["stockMenuTradingHoursHolidays"] = "Trading Hours / Holidays"
        // Menu labels can use different wording from the plain keys. Here the menu shows the value
        // stored under this key, which may differ from "knowledgeCenter" in the first helper.
        result["stockMenuKnowledgeCenter"] = "Learning Library"
        result["stockMenuVirtualTrading"] = "Virtual Trading"
        result["stockMenuVirtualTradingLeaderboard"] = "Virtual Trading Leaderboard"
        result["stockMenuVirtualTradingInitialFund"] = "Initial Fund"
        result["stockMenuVirtualTradingRewardedFund"] = "Rewarded Fund"
        // The menu label shown is the value text, even where it differs from the words in the key.
        result["stockMenuPortfoliosOnDevice"] = "Main Portfolio Group"
        result["stockMenuManageAccounts"] = "Manage Accounts"
        result["stockMenuTools"] = "Tools"

        result["stockConsumerPriceIndex"] = "Consumer Price Index"
        result["stockMortgageRates"] = "Mortgage Rates"
        result["stockPortfolioFirst"] = "First Portfolio"
        result["stockPortfolioSecond"] = "Second Portfolio"
        result["stockPortfolioThird"] = "Third Portfolio"

        // These sector and industry names share the "categoryName_" prefix with the spending
        // categories from the second helper. Code that gathers keys by that prefix will find both
        // sets together.
        result["categoryName_industrials"] = "Industrials"
        result["categoryName_industrial_conglomerates"] = "Industrial Conglomerates"
        result["categoryName_building_products"] = "Building Products"
        result["categoryName_airlines"] = "Airlines"
        result["categoryName_electrical_components_equipment"] = "Electrical Components & Equipment"
        result["categoryName_aerospace_defense"] = "Aerospace & Defense"
        result["categoryName_air_freight_logistics"] = "Air Freight & Logistics"
        result["categoryName_construction_machinery_heavy_trucks"] = "Construction Machinery & Heavy Trucks"
        result["categoryName_diversified_support_services"] = "Diversified Support Services"
        result["categoryName_research_consulting_services"] = "Research & Consulting Services"
        result["categoryName_railroads"] = "Railroads"
        result["categoryName_industrial_machinery"] = "Industrial Machinery"
        result["categoryName_agricultural_farm_machinery"] = "Agricultural & Farm Machinery"
        result["categoryName_trucking"] = "Trucking"
        result["categoryName_construction_engineering"] = "Construction & Engineering"
        result["categoryName_environmental_facilities_services"] = "Environmental & Facilities Services"
        result["categoryName_human_resource_employment_services"] = "Human Resource & Employment Services"
        result["categoryName_trading_companies_distributors"] = "Trading Companies & Distributors"

        // Each run opens with a broad sector name followed by the industries under it. The
        // LinkedHashMap keeps that order for anything that iterates the map.
        result["categoryName_health_care"] = "Health Care"
        result["categoryName_health_care_equipment"] = "Health Care Equipment"
        result["categoryName_pharmaceuticals"] = "Pharmaceuticals"
        result["categoryName_health_care_supplies"] = "Health Care Supplies"
        result["categoryName_health_care_distributors"] = "Health Care Distributors"
        result["categoryName_biotechnology"] = "Biotechnology"
        result["categoryName_life_sciences_tools_services"] = "Life Sciences Tools & Services"
        result["categoryName_managed_health_care"] = "Managed Health Care"
        result["categoryName_health_care_services"] = "Health Care Services"
        result["categoryName_health_care_facilities"] = "Health Care Facilities"

        // The technology run starts with the sector name and then lists its industries. Their
        // order here is the order in which they are added.
        result["categoryName_information_technology"] = "Information Technology"
        result["categoryName_it_consulting_other_services"] = "IT Consulting & Other Services"
        result["categoryName_application_software"] = "Application Software"
        result["categoryName_data_processing_outsourced_services"] = "Data Processing & Outsourced Services"
        result["categoryName_internet_services_infrastructure"] = "Internet Services & Infrastructure"
        result["categoryName_semiconductors"] = "Semiconductors"
        result["categoryName_electronic_components"] = "Electronic Components"
        result["categoryName_technology_hardware_storage_peripherals"] = "Technology Hardware, Storage & Peripherals"
        result["categoryName_semiconductor_equipment"] = "Semiconductor Equipment"
        result["categoryName_communications_equipment"] = "Communications Equipment"
        result["categoryName_technology_distributors"] = "Technology Distributors"
        result["categoryName_systems_software"] = "Systems Software"
        result["categoryName_electronic_equipment_instruments"] = "Electronic Equipment & Instruments"
        result["categoryName_electronic_manufacturing_services"] = "Electronic Manufacturing Services"

        // The communication services run follows the same pattern: the sector first, then its
        // industries.
        result["categoryName_communication_services"] = "Communication Services"
        result["categoryName_interactive_home_entertainment"] = "Interactive Home Entertainment"
        result["categoryName_interactive_media_services"] = "Interactive Media & Services"
        result["categoryName_integrated_telecommunication_services"] = "Integrated Telecommunication Services"
        result["categoryName_cable_satellite"] = "Cable & Satellite"
        result["categoryName_movies_entertainment"] = "Movies & Entertainment"
        result["categoryName_advertising"] = "Advertising"
        result["categoryName_alternative_carriers"] = "Alternative Carriers"
        result["categoryName_publishing"] = "Publishing"
        result["categoryName_wireless_telecommunication_services"] = "Wireless Telecommunication Services"
        result["categoryName_broadcasting"] = "Broadcasting"

        // The consumer staples run starts with the sector and goes on with its industries.
        result["categoryName_consumer_staples"] = "Consumer Staples"
        result["categoryName_agricultural_products"] = "Agricultural Products"
        result["categoryName_tobacco"] = "Tobacco"
        result["categoryName_distillers_vintners"] = "Distillers & Vintners"
        result["categoryName_packaged_foods_meats"] = "Packaged Foods & Meats"
        result["categoryName_household_products"] = "Household Products"
        result["categoryName_soft_drinks"] = "Soft Drinks"
        result["categoryName_hypermarkets_super_centers"] = "Hypermarkets & Super Centers"
        result["categoryName_personal_products"] = "Personal Products"
        result["categoryName_food_retail"] = "Food Retail"
        result["categoryName_brewers"] = "Brewers"
        result["categoryName_food_distributors"] = "Food Distributors"
        result["categoryName_drug_retail"] = "Drug Retail"

        // The consumer discretionary run lists many industries under one sector. Commas and
        // ampersands in the names are literal text.
        result["categoryName_consumer_discretionary"] = "Consumer Discretionary"
        result["categoryName_automotive_retail"] = "Automotive Retail"
        result["categoryName_internet_direct_marketing_retail"] = "Internet & Direct Marketing Retail"
        result["categoryName_auto_parts_equipment"] = "Auto Parts & Equipment"
        result["categoryName_specialty_stores"] = "Specialty Stores"
        result["categoryName_computer_electronics_retail"] = "Computer & Electronics Retail"
        result["categoryName_casinos_gaming"] = "Casinos & Gaming"
        result["categoryName_hotels_resorts_cruise_lines"] = "Hotels, Resorts & Cruise Lines"
        result["categoryName_restaurants"] = "Restaurants"
        result["categoryName_homebuilding"] = "Homebuilding"
        result["categoryName_general_merchandise_stores"] = "General Merchandise Stores"
        result["categoryName_automobile_manufacturers"] = "Automobile Manufacturers"
        result["categoryName_consumer_electronics"] = "Consumer Electronics"
        result["categoryName_leisure_products"] = "Leisure Products"
        result["categoryName_home_improvement_retail"] = "Home Improvement Retail"
        result["categoryName_distributors"] = "Distributors"
        result["categoryName_home_furnishings"] = "Home Furnishings"
        result["categoryName_housewares_specialties"] = "Housewares & Specialties"
        result["categoryName_apparel_accessories_luxury_goods"] = "Apparel, Accessories & Luxury Goods"
        result["categoryName_apparel_retail"] = "Apparel Retail"
        result["categoryName_household_appliances"] = "Household Appliances"

        // The utilities run opens with the sector, then its industries.
        result["categoryName_utilities"] = "Utilities"
        result["categoryName_independent_power_producers_energy_traders"] = "Independent Power Producers & Energy Traders"
        result["categoryName_electric_utilities"] = "Electric Utilities"
        result["categoryName_multi_utilities"] = "Multi-Utilities"
        result["categoryName_water_utilities"] = "Water Utilities"
        result["categoryName_gas_utilities"] = "Gas Utilities"

        // The financials run opens with the sector name. Insurance and banking industries follow,
        // each under its own key.
        result["categoryName_financials"] = "Financials"
        result["categoryName_life_health_insurance"] = "Life & Health Insurance"
        result["categoryName_property_casualty_insurance"] = "Property & Casualty Insurance"
        result["categoryName_consumer_finance"] = "Consumer Finance"
        result["categoryName_asset_management_custody_banks"] = "Asset Management & Custody Banks"
        result["categoryName_insurance_brokers"] = "Insurance Brokers"
        result["categoryName_multi_line_insurance"] = "Multi-line Insurance"
        result["categoryName_diversified_banks"] = "Diversified Banks"
        result["categoryName_multi_sector_holdings"] = "Multi-Sector Holdings"
        result["categoryName_financial_exchanges_data"] = "Financial Exchanges & Data"
        result["categoryName_investment_banking_brokerage"] = "Investment Banking & Brokerage"
        result["categoryName_regional_banks"] = "Regional Banks"
        result["categoryName_reinsurance"] = "Reinsurance"

        // The materials run lists chemicals, metals and packaging industries after the sector.
        result["categoryName_materials"] = "Materials"
        result["categoryName_industrial_gases"] = "Industrial Gases"
        result["categoryName_specialty_chemicals"] = "Specialty Chemicals"
        result["categoryName_paper_packaging"] = "Paper Packaging"
        result["categoryName_metal_glass_containers"] = "Metal & Glass Containers"
        result["categoryName_fertilizers_agricultural_chemicals"] = "Fertilizers & Agricultural Chemicals"
        result["categoryName_commodity_chemicals"] = "Commodity Chemicals"
        result["categoryName_diversified_chemicals"] = "Diversified Chemicals"
        result["categoryName_copper"] = "Copper"
        result["categoryName_construction_materials"] = "Construction Materials"
        result["categoryName_gold"] = "Gold"
        result["categoryName_steel"] = "Steel"

        // The real estate run shortens real estate investment trusts to "REITs" in every name.
        // That word is plain text.
        result["categoryName_real_estate"] = "Real Estate"
        result["categoryName_office_reits"] = "Office REITs"
        result["categoryName_specialized_reits"] = "Specialized REITs"
        result["categoryName_residential_reits"] = "Residential REITs"
        result["categoryName_real_estate_services"] = "Real Estate Services"
        result["categoryName_retail_reits"] = "Retail REITs"
        result["categoryName_health_care_reits"] = "Health Care REITs"
        result["categoryName_hotel_resort_reits"] = "Hotel & Resort REITs"
        result["categoryName_industrial_reits"] = "Industrial REITs"

        // The energy run opens with the sector, then its oil and gas industries.
        result["categoryName_energy"] = "Energy"
        result["categoryName_oil_gas_exploration_production"] = "Oil & Gas Exploration & Production"
        result["categoryName_oil_gas_equipment_services"] = "Oil & Gas Equipment & Services"
        result["categoryName_integrated_oil_gas"] = "Integrated Oil & Gas"
        result["categoryName_oil_gas_storage_transportation"] = "Oil & Gas Storage & Transportation"
        result["categoryName_oil_gas_refining_marketing"] = "Oil & Gas Refining & Marketing"

        // "Quarterly" and "Annual" label the two reporting periods for financials. They take no
        // arguments.
        result["stockFinancialQuarterly"] = "Quarterly"
        result["stockFinancialAnnual"] = "Annual"

        // The financial group headings share the "stockFinancialGroup" prefix. They are labels
        // only.
        result["stockFinancialGroupValuationMeasures"] = "Valuation Measures"
        result["stockFinancialGroupFiscalYear"] = "Fiscal Year"
        result["stockFinancialGroupProfitability"] = "Profitability"
        result["stockFinancialGroupManagementEffectiveness"] = "Management Effectiveness"
        result["stockFinancialGroupIncomeStatement"] = "Income Statement"
        result["stockFinancialGroupBalanceSheet"] = "Balance Sheet"
        result["stockFinancialGroupCashFlow"] = "Cash Flow"
        result["stockFinancialGroupPriceHistory"] = "Price History"
        result["stockFinancialGroupShareStatistics"] = "Share Statistics"
        result["stockFinancialGroupDividendsSplits"] = "Dividends & Splits"

        // The slash in "P/E" is literal and carries no meaning for the map.
        result["stockFinancialTrailingPE"] = "Trailing P/E"
        result["stockFinancialPricePerSale"] = "Price/Sales"
        result["stockFinancialMarketCapitalization"] = "Market Capitalization"
        // The numbers in these names, such as "52" and "50", are fixed text, not placeholders.
        result["stockFinancialFiftyTwoWeekLow"] = "52-Week Low"
        result["stockFinancialFiftyTwoWeekHigh"] = "52-Week High"
        result["stockFinancialFiftyDayMovingAverage"] = "50-Day Moving Average"
        // The key is matched exactly as it is spelled. Any other spelling of it finds no entry.
        result["stockFinancialTowHundredDayMovingAverage"] = "200-Day Moving Average"
        result["stockFinancialAverageVolume"] = "Average Volume"
        result["stockFinancialAverageVolume10days"] = "Average Volume (10 days)"
        result["stockFinancialDividendRate"] = "Forward Annual Dividend Rate"
        result["stockFinancialDividendYield"] = "Forward Annual Dividend Yield"
        result["stockFinancialTrailingAnnualDividendRate"] = "Trailing Annual Dividend Rate"
        result["stockFinancialTrailingAnnualDividendYield"] = "Trailing Annual Dividend Yield"

        result["stockFinancialFiveYearAvgDividendYield"] = "5 Year Average Dividend Yield"
        result["stockFinancialPayoutRatio"] = "Payout Ratio"
        result["stockFinancialLastCapGain"] = "Last Cap Gain"
        result["stockFinancialProfitMargins"] = "Profit Margin"

        result["stockFinancialForwardEps"] = "Forward Eps"
        // This value starts lower-case. It is stored and shown exactly as written.
        result["stockFinancialBeta3Year"] = "beta 3 Year"
        result["stockFinancialPegRatio"] = "PEG Ratio"

        result["stockFinancialFloatShares"] = "Float"
        result["stockFinancialCategory"] = "Category"
        result["stockFinancialLastFiscalYearEnd"] = "Fiscal Year Ends"
        result["stockFinancialSharesOutstanding"] = "Shares Outstanding"
        // The value starts with a literal "%". It must not be passed through String.format, where
        // a "%" starts a specifier.
        result["stockFinancialHeldPercentInstitutions"] = "% Held by Institutions"
        result["stockFinancialPriceToBook"] = "Price/Book"
        // This key reads "Price/Sales", the same as "stockFinancialPricePerSale" above. They are
        // separate entries with the same text.
        result["stockFinancialPriceToSalesTrailing12Months"] = "Price/Sales"
        result["stockFinancialThreeYearAverageReturn"] = "3y Average Return"
        result["stockFinancialTotalAssets"] = "Total Assets"
        result["stockFinancialsandP52WeekChange"] = "S&P500 52-Week Change"
        result["stockFinancialLegalType"] = "Legal Type"
        result["stockFinancialBeta"] = "Beta"
        result["stockFinancialNextFiscalYearEnd"] = "Next Fiscal Year End"
        result["stockFinancialShortRatio"] = "Short Ratio"
        result["stockFinancialYtdReturn"] = "YTD Return"
        result["stockFinancialSharesShortPriorMonth"] = "Shares Short (Prior Month)"
        result["stockFinancialFiveYearAverageReturn"] = "5y Average Return"
        // The displayed label is the value text exactly as written.
        result["stockFinancialNetIncomeToCommon"] = "Net Income Avi to Common"
        result["stockFinancialDilutedEps"] = "Diluted EPS"
        result["stockFinancialTrailingEps"] = "Trailing EPS"

        result["stockFinancialSharesShort"] = "Shares Short"
        result["stockFinancialLastSplitDate"] = "Last Split Date"
        result["stockFinancialAnnualHoldingsTurnover"] = "Annual Holdings Turnover"
        result["stockFinancialBookValue"] = "Book Value Per Share"
        result["stockFinancialForwardPE"] = "Forward P/E"
        result["stockFinancialFundInceptionDate"] = "Fund Inception Date"
        // "52-Week Change" is a separate key from the S&P 52-week change above. Both are plain
        // labels.
        result["stockFinancial52WeekChange"] = "52-Week Change"
        result["stockFinancialHeldPercentInsiders"] = "% Held by Insiders"
        result["stockFinancialRevenueQuarterlyGrowth"] = "Quarterly Revenue Growth"
        result["stockFinancialEarningsQuarterlyGrowth"] = "Quarterly Earnings Growth"
        result["stockFinancialMorningStarRiskRating"] = "Morningstar Risk Rating"

        // The slashes in these ratio names are literal characters.
        result["stockFinancialEnterpriseToRevenue"] = "Enterprise Value/Revenue"
        result["stockFinancialEnterpriseToEbitda"] = "Enterprise Value/EBITDA"
        result["stockFinancialMostRecentQuarter"] = "Most Recent Quarter"
        result["stockFinancialFundFamily"] = "Fund Family"
        result["stockFinancialShortPercentOfFloat"] = "Short % of Float"
        result["stockFinancialMorningStarOverallRating"] = "Morningstar Overall Rating"
        result["stockFinancialEnterpriseValue"] = "Enterprise Value"
        result["stockFinancialYield"] = "Yield"
        result["stockFinancialLastSplitFactor"] = "Last Split Factor"
        result["stockFinancialLastDividendValue"] = "Last Dividend Value"

        result["stockFinancialAnnualReportExpenseRatio"] = "Annual Report Expense Ratio"
        result["stockFinancialEarnings"] = "Earnings"

        result["stockFinancialExDividendDate"] = "Ex-Dividend Date"
        // The last entry of the third helper. The fourth helper goes on with more financial
        // labels, so these runs sit together in the map's order.
        result["stockFinancialDividendDate"] = "Dividend Date"
    }

// Fills a map with English UI strings for stock, financial, AI and portfolio screens.
    private fun fill4(result: MutableMap<String, String>) {
        // The fourth helper goes on with the financial statistics. Its entries follow the third
        // helper's in iteration order, because build calls it next on the same map.
        result["stockFinancialTotalRevenue"] = "Revenue"
        result["stockFinancialNumberOfAnalystOpinions"] = "Number of Analyst Opinions"
        result["stockFinancialTargetMedianPrice"] = "Target Median Price"
        result["stockFinancialReturnOnAssets"] = "Return on Assets"
        result["stockFinancialGrossMargins"] = "Gross Margins"
        result["stockFinancialTargetLowPrice"] = "Target Low Price"
        result["stockFinancialCurrentRatio"] = "Current Ratio"
        result["stockFinancialOperatingCashflow"] = "Operating Cash Flow"
        result["stockFinancialEbitda"] = "EBITDA"
        result["stockFinancialReturnOnEquity"] = "Return on Equity"
        result["stockFinancialTargetMeanPrice"] = "Target Mean Price"
        result["stockFinancialQuickRatio"] = "Quick Ratio"
        result["stockFinancialRevenuePerShare"] = "Revenue Per Share"
        result["stockFinancialGrossProfits"] = "Gross Profit"
        // The label shown is the value text, "Levered Free Cash Flow", which has more words than
        // the key.
        result["stockFinancialFreeCashflow"] = "Levered Free Cash Flow"
        // This value reads "Quarterly Revenue Growth", the same text as
        // "stockFinancialRevenueQuarterlyGrowth" in the third helper. The two keys are separate,
        // so rewording one leaves the other as it is.
        result["stockFinancialRevenueGrowth"] = "Quarterly Revenue Growth"
        result["stockFinancialTotalCash"] = "Total Cash"
        result["stockFinancialTotalDebt"] = "Total Debt"
        result["stockFinancialCurrentPrice"] = "Current Price"
        result["stockFinancialRecommendationKey"] = "Recommendation Key"
        result["stockFinancialTotalCashPerShare"] = "Total Cash Per Share"
        result["stockFinancialTargetHighPrice"] = "Target High Price"
        result["stockFinancialDebtToEquity"] = "Total Debt/Equity"
        result["stockFinancialOperatingMargins"] = "Operating Margin"
        result["stockFinancialEbitdaMargins"] = "Ebitda Margins"
        result["stockFinancialRecommendationMean"] = "Recommendation Mean"
        result["stockFinancialEarningsGrowth"] = "Earnings Growth"
        result["stockFinancialEarningsAverage"] = "Earnings Average"
        result["stockFinancialEarningsLow"] = "Earnings Low"
        result["stockFinancialEarningsHigh"] = "Earnings High"
        result["stockFinancialRevenueAverage"] = "Revenue Average"
        result["stockFinancialRevenueLow"] = "Revenue Low"
        result["stockFinancialRevenueHigh"] = "Revenue High"

        // The market and portfolio labels that follow are plain text with no placeholders.
        result["stockWorldMarket"] = "World Markets"
        result["stockMarketMap"] = "Market Map"
        result["stockMarketValue"] = "Market Value"
        result["stockMarketPrice"] = "Market Price"
        result["stockAveragePrice"] = "Average Price"
        result["stockAccountValue"] = "Account Value"
        result["stockPortfolioValue"] = "Portfolio Value"
        result["stockPortfolioName"] = "Portfolio Name"
        result["stockPortfolioProfit"] = "Portfolio Profit"
        result["stockPortfolioPositions"] = "Portfolio Positions"
        result["stockPortfolioDefaultCommission"] = "Default Commission"
        result["stockPortfolioIncludeInSummary"] = "Include in Summary"
        result["stockPortfolioAnalysis"] = "Portfolio Analysis"
        // The AI labels share the "ai" prefix. Several have similar wording stored again under
        // other keys in the eighth helper, and each key is separate.
        result["aiAnalysis"] = "AI Analysis"
        result["aiPortfolioAnalysis"] = "AI Portfolio Analysis"
        result["aiGenerateAnalysis"] = "Generate Analysis"
        result["aiMarketSummaryTitle"] = "Market Briefing"
        // The intro texts are complete sentences with no arguments. Any symbol or portfolio name
        // has to be shown beside them.
        result["aiMarketSummaryIntro"] = "Get an AI-generated briefing on where the market stands, what moved, and what to watch next."
        // The long dash in this value is a single dash character, not two hyphens. It is plain
        // text.
        result["aiWatchlistAnalysisIntro"] = "Get an AI-generated review of the symbols on this watchlist — standouts, common threads, and what to watch."
        result["aiWatchlistEmpty"] = "Add some symbols to this watchlist first."
        result["aiAskAi"] = "Ask AI"
        // In source, "\$" gives a literal dollar sign, so the stored value reads "%1$s = %2$s" and
        // so on: positional Formatter specifiers. Formatting it with ("P/E", "28.4", "XYZ") gives
        // "What does P/E = 28.4 mean for XYZ?". Numbers in the position give the argument order,
        // so a translation can move them around without changing the call.
        result["aiExplainStatisticQuestion"] = "What does %1\$s = %2\$s mean for %3\$s?"
        // Two positional arguments: the symbol comes first and the headline second. With ("XYZ",
        // "Shares rise") the text is "What does this headline mean for XYZ: Shares rise?".
        result["aiExplainHeadlineQuestion"] = "What does this headline mean for %1\$s: %2\$s?"
        // Three %s arguments: symbol, move and volume text. Since %s uses String.valueOf, a Double
        // volume of 10000000.0 would show as "1.0E7", so numbers read better if they are formatted
        // to text first.
        result["aiWhyMovingQuestion"] = "Why is %1\$s moving %2\$s today on %3\$s volume?"
        result["aiEarningsPreview"] = "Earnings Preview"
        result["aiEarningsPreviewQuestion"] = "Preview %1\$s's earnings on %2\$s: estimate EPS %3\$s, revenue %4\$s. What should I watch?"
        // This takes only the first two arguments of the pattern above. If the estimate numbers
        // are passed anyway they are ignored, because Formatter skips arguments that no specifier
        // uses.
        result["aiEarningsPreviewDateQuestion"] = "Preview %1\$s's earnings on %2\$s. What should I watch?"
        // The ellipsis is a single character. The value is hint text and has no placeholder.
        result["aiScreenerHint"] = "Describe the stocks you want…"
        result["aiScreenerGo"] = "Go"
        // One %s takes the part that was not understood; ("abc") gives "Not understood: abc". With
        // no argument, formatting throws MissingFormatArgumentException.
        result["aiScreenerUnmatched"] = "Not understood: %s"
        result["aiScreenerNoCriteria"] = "No screener criteria matched that description. Try rephrasing it."
        result["aiAskFollowUp"] = "Ask a follow-up"
        result["aiFollowUpHint"] = "Ask about this stock…"
        result["aiStockAnalysisIntro"] = "Get an AI-generated analysis of this stock."
        result["aiPortfolioAnalysisIntro"] = "Get an AI-generated analysis of this portfolio."
        // The ellipsis here is a single character. This is a status message with no arguments.
        result["aiAnalyzing"] = "Analyzing… this can take up to a minute"
        result["aiAnalysisFailed"] = "Couldn't generate the analysis."
        result["aiSignInRequired"] = "Sign in to use AI features."
        // The apostrophe is a plain ASCII apostrophe, as is the one in the message above. The
        // sentence takes no arguments.
        result["aiDailyLimitReached"] = "You've used today's free AI requests. Upgrade for more."
        // The same disclaimer text is stored again under "aiAnalysisDisclaimer" in the eighth
        // helper. The keys are separate, so rewording one does not change the other.
        result["aiDisclaimer"] = "AI-generated for informational purposes only. Not financial advice — it may contain inaccuracies, so verify important information before making decisions."
        result["aiNoPricedPositions"] = "This portfolio has no priced positions yet, so there is nothing to analyze."
        result["portfolioStatisticsTab"] = "Statistics"
        result["portfolioStatisticsTitle"] = "Portfolio Statistics"
        // "Ytd" is kept in this mixed case as written.
        result["stockDividendYtd"] = "Dividend Ytd"
        // "tryAgain" here and "aiTryAgain" in the eighth helper hold the same text under separate
        // keys.
        result["tryAgain"] = "Try Again"
        result["stockPortfolioKeyField"] = "Key Field"
        result["stockAllPortfolios"] = "All Portfolios"
        result["stockMarketIndices"] = "Indices"
        result["stockTradingHours"] = "Trading Hours"
        result["stockHolidays"] = "Holidays"
        result["stockFinancials"] = "Financials"
        result["stockDowJones"] = "Dow Jones"
        result["stockStock"] = "Stock"
        result["stockStocks"] = "Stocks"
        result["stockIndex"] = "Index"
        result["stockIndices"] = "Indices"
        result["stockFuture"] = "Future"
        result["stockFutures"] = "Futures"
        result["stockCurrency"] = "Currency"
        result["stockSector"] = "Sector"
        result["stockSectors"] = "Sectors"
        result["stockIndexGroup"] = "Index Group"
        // The shown text comes from the value, so this key shows "Major Forex".
        result["stockMarjorCurrency"] = "Major Forex"
        result["stockOptions"] = "Options"
        result["stockExtendedTrading"] = "Extended"
        result["stockRSSName"] = "Name"
        result["stockEventFor"] = "For"
        result["stockEventForecast"] = "Forecast"
        result["stockEventActual"] = "Actual"
        result["stockEventPrevious"] = "Previous"
        result["stockRSSUrl"] = "RSS Url"
        result["stockRSSNews"] = "RSS News"
        result["stockExpireDate"] = "Expiration Date"
        result["stockChartSettings"] = "Chart Settings"
        result["stockChartIndicator"] = "Indicator"
        result["stockChartIndicators"] = "Indicators"
        result["stockChartOverlay"] = "Overlay"
        result["stockChartOverlays"] = "Overlays"
        result["stockChartCrossover"] = "Crossover"
        result["stockChartCrossovers"] = "Crossovers"
        result["stockChartCandlestickPattern"] = "Candlestick Pattern"
        result["stockChartCandlestickPatterns"] = "Candlestick Patterns"
        result["stockChartCandlestick"] = "Candlestick"
        result["stockChartCandlesticks"] = "Candlesticks"
        result["stockChartPatterns"] = "Patterns"
        result["stockChartPattern"] = "Pattern"
        // "%d" needs an integer argument such as Int or Long. Formatting with 1 gives "1 dot";
        // passing a String or a Double throws IllegalFormatConversionException.
        result["stockFormatDot"] = "%d dot"
        // The plural form takes the same integer: formatting with 3 gives "3 dots". Choosing
        // between this key and the one above is up to the code that counts.
        result["stockFormatDots"] = "%d dots"
        // Two positional %s: the estimate first, the reported value second. ("1.10", "1.25") gives
        // "Estimate: 1.10 Reported: 1.25". The key is matched exactly as spelled here.
        result["stockFormatEarngingReportEvent"] = "Estimate: %1\$s Reported: %2\$s"
        // Positional arguments let the symbol come first and the creator second: ("XYZ", "name")
        // gives "XYZ stock chart (created by name)".
        result["stockFormatChartShareMessage"] = "%1\$s stock chart (created by %2\$s)"
        result["stockFormatChartSettings"] = "Chart Settings - %s"
        // Two positional %s: the chart name and then the range. ("Daily", "1Y") gives "Daily
        // Settings - 1Y".
        result["stockFormatChartConfigRangeTitle"] = "%1\$s Settings - %2\$s"
        result["stockFormatChartConfigTitle"] = "%s Settings"
        result["stockFormatVolumeValue"] = "Volume: %s"
        // "%.2f" rounds a floating-point argument to two decimal places: 101.456 gives "Open:
        // 101.46". An Int argument throws IllegalFormatConversionException, and the decimal
        // separator follows the Locale used for formatting.
        result["stockFormatOpenValue"] = "Open: %.2f"
        // This value has no space after the colon, so 10.0 formats to "Close:10.00". The text is
        // stored exactly as shown.
        result["stockFormatCloseValue"] = "Close:%.2f"
        result["stockFormatHighValue"] = "High: %.2f"
        result["stockFormatLowValue"] = "Low: %.2f"
        // Two positional float specifiers: low, then high. (120.5, 180.0) gives "52w Range: 120.50
        // - 180.00".
        result["stockFormat52wRangeValue"] = "52w Range: %1\$.2f - %2\$.2f"
        // Market cap is taken as %s, so the argument is shown through its toString. A
        // pre-formatted text such as "2.1T" shows as given.
        result["stockFormatMktCapValue"] = "Mkt Cap: %s"
        result["stockFormatPEValue"] = "P/E: %.2f"
        result["stockFormat1yTargetValue"] = "1y Target: %.2f"
        result["stockFormatEPSValue"] = "EPS: %.2f"
        result["stockFormatLastupdate"] = "Last update: %s"
        // "%d" needs an integer count; 12 gives "12 stocks". This value has no singular form
        // beside it.
        result["stockFormatNumberOfStocks"] = "%d stocks"
        // The "@" sign is literal text. With 6 this gives "6 @ month".
        result["stockFormatNumberOfMonth"] = "%d @ month"
        result["stockFormatNumberOfYear"] = "%d @ year"
        result["stockFormatNumberOfFiveYear"] = "%d @ 5 year"
        result["stockFormatNumberOfTenYear"] = "%d @ 10 year"
        result["stockColorSettings"] = "Color Settings"
        result["stockOptionOpenIntVolume"] = "Open Int / Volume"
        result["stockOptionStrikePrice"] = "Strike Price"
        result["stockOptionPut"] = "Put"
        result["stockOptionCall"] = "Call"
        result["stockManageAccounts"] = "Manage Accounts"
        result["stockSymbol"] = "Symbol"
        result["stockQuantity"] = "Quantity"
        result["stockShares"] = "Shares"
        result["stockPrice"] = "Price"
        result["stockTrade"] = "Trade"
        result["stockTrades"] = "Trades"
        result["stockBuy"] = "Buy"
        result["stockSell"] = "Sell"
        result["stockTradingLongOnly"] = "Long Only"
        result["stockTradingShortOnly"] = "Short Only"
        result["stockTradingLongShort"] = "Long & Short"
        result["stockTradePrice"] = "Trade Price"
        result["stockTransactionBought"] = "Bought"
        result["stockTransactionSold"] = "Sold"
        // Keys match exactly as they are spelled here. The displayed text is "Commission".
        result["stockTransactionCommision"] = "Commission"
        result["stockRealizedPositions"] = "Realized Positions"
        result["stockSortRealizedPositions"] = "Sort Realized Positions"
        result["stockTransactionType"] = "Type"
        result["stockRealizedCost"] = "Realized Cost"
        result["stockRealizedAverageCost"] = "Average Cost"
        result["stockGain"] = "Gain"
        result["stockRealizedGain"] = "Realized Gain"
        result["stockRealizedReturnRate"] = "Return Rate"
        result["stockReturnRate"] = "Return Rate"
        result["stockTransaction"] = "Transaction"
        result["stockTransactionClosePosition"] = "Close Position"
        result["stockTransactionCount"] = "Transactions"
        result["stockUnrealizedGain"] = "Unrealized Gain"
        result["stockDayUnrealizedGain"] = "Day Unrealized Gain"
        result["stockCosts"] = "Costs"
        result["stockCost"] = "Cost"
        result["stockProfitLoss"] = "Profit / Loss"
        result["stockProfits"] = "Profits"
        result["stockManageWatchlists"] = "Manage Watchlists"
        result["selectStockWatchlist"] = "Select Watchlist"
        result["stockNewWatchlistName"] = "New Watchlist Name"
        result["stockMortgageAmortizationSchedule"] = "Amortization Schedule"
        result["stockMortgageLoanAmount"] = "Loan Amount"
        // "(%)" holds a literal percent sign right before a closing parenthesis. This label must
        // be shown as plain text, because formatting would read that sign as a specifier.
        result["stockMortgageDownPaymentPercentage"] = "Down Payment (%)"
        result["stockMortgageInterestRate"] = "Interest Rate"
        result["stockMortgageMortgageTermMonth"] = "Mortgage Term (month)"
        result["stockMortgageMortgageTerm"] = "Mortgage Term"
        // The periods in these labels, such as "1 month" and "5 year", are fixed text, not
        // placeholders.
        result["stockMortgageOneMonth"] = "1 month"
        result["stockMortgageOneYear"] = "1 year"
        result["stockMortgageFiveYear"] = "5 year"
        result["stockMortgageTenYear"] = "10 year"
        result["stockStockNotes"] = "Stock Notes"
        result["stockNotes"] = "Notes"
        result["stockMarket"] = "Stock Market"
        result["stockEarningsCalendarMarket"] = "Earnings Calendar"
        result["stockEarningsCalendarUser"] = "User Stock Earnings Calendar"
        result["stockPerformers"] = "Performers"
        result["stockPerformerGainerLoser"] = "Gainers & Losers"
        result["stockStockEarnings"] = "Stock Earnings"
        result["stockRecentStockEarnings"] = "Recent Earnings"
        result["stockStockScanMarket"] = "Market Stock Scan"
        result["stockStockScanUser"] = "User Stock Scan"
        result["stockStockOptions"] = "Stock Options"
        result["stockManageChartSettings"] = "Manage Chart Settings"
        result["stockWatchlist"] = "Watchlist"
        result["stockAllWatchlist"] = "All Watchlists"
        result["stockPortfolio"] = "Portfolio"
        result["stockSymbolMappings"] = "Symbol Name Mappings"
        result["stockScreen"] = "Stock Screen"
        result["stockScreener"] = "Stock Screener"
        result["stockAddStockScreen"] = "Add Stock Screen"
        result["stockEditStockScreen"] = "Edit Stock Screen"
        result["stockNewStockScreen"] = "New Stock Screen"
        result["stockAddComparisonGroup"] = "Add Comparison Group"
        result["stockEditComparisonGroup"] = "Edit Comparison Group"
        result["stockNewComparisonGroup"] = "New Comparison Group"
        result["stockScan"] = "Stocks Scan"
        result["stockMarketStockScan"] = "Market Stocks Scan"
        result["stockWatchlistStocksScan"] = "Watchlist Stocks Scan"
        result["stockEditNotes"] = "Edit Notes"
        result["stockStockMarketNews"] = "Stock Market News"
        result["stockUserBacktestings"] = "User Backtestings"
        result["stockIndividualStrategy"] = "Individual Strategy"
        result["stockNewBacktestingName"] = "New Backtesting Name"
        result["stockBacktestingName"] = "Backtesting Name"
        result["stockBacktesting"] = "Backtesting"
        result["stockBacktestings"] = "Backtestings"
        result["stockBacktestingAction"] = "Action"
        result["stockBacktestingStrategy"] = "Strategy"
        result["stockBacktestingStrategies"] = "Strategies"
        result["stockBacktestingInstrument"] = "Instrument"
        result["stockBacktestingInstruments"] = "Instruments"
        result["stockBacktestingStocks"] = "Backtesting Stocks"
        result["stockBacktestingOfStrategies"] = "Backtesting Strategies"
        result["stockBacktestingSaveAsPortfolio"] = "Save As Portfolio"
        result["stockBacktestingGainMaxCost"] = "Gain / Max Cost"
        result["stockBacktestingClosePosition"] = "Close Position"
        result["stockBacktestingShowTransactionsOnChart"] = "Transactions on Chart"
        result["stockBacktestingTradeTransactions"] = "Trade Transactions"
        // The backtesting result labels are short column titles. "P&L" keeps a literal ampersand.
        result["stockBacktestingResultLong"] = "Long"
        result["stockBacktestingResultShort"] = "Short"
        result["stockBacktestingResultTotal"] = "Total"
        result["stockBacktestingResultTrades"] = "Trades"
        result["stockBacktestingResultWins"] = "Wins"
        result["stockBacktestingResultLosses"] = "Losses"
        result["stockBacktestingResultPl"] = "P&L"
        result["stockBacktestingResultPlAvg"] = "P&L Avg"
        result["stockBacktestingResultTotalWins"] = "Total Wins"
        result["stockBacktestingResultTotalLosses"] = "Total Losses"
        result["stockBacktestingResultAvgWins"] = "Avg Wins"
        result["stockBacktestingResultAvgLoss"] = "Avg Loss"
        result["stockBacktestingResultMaxWin"] = "Max Win"
        result["stockBacktestingResultMaxLoss"] = "Max Loss"
        // "compare" and "comparisons" are kept as stored; the code that uses them picks the form.
        result["compare"] = "Compare"
        result["comparisons"] = "Comparisons"
        result["stockComparison"] = "Stock Comparison"
        result["stockPeer"] = "Peers"
        result["cryptoComparison"] = "Crypto Comparison"
        result["stockResearch"] = "Stock Research"
        result["stockEditStockComparison"] = "Edit Stock Comparison"
        result["stockEconomicCalendar"] = "Economic Calendar"
        result["stockEconomicEvents"] = "Economic Events"
        result["stockStockIPOs"] = "Stock IPOs"
        result["stockUsTreasury"] = "U.S. Treasury"
        result["stockUpcomingIPOs"] = "Upcoming IPOs"
        // This key is matched exactly as it is spelled. Its text is a full phrase.
        result["stockCharQuickApplyChartSetting"] = "Quick apply predefined chart setting"
        result["stockStockList"] = "Stock List"
        result["stockSwitchToStock"] = "Switch to Stock"
        result["stockAlert"] = "Alert"
        result["stockAlerts"] = "Alerts"
        result["stockAlertType"] = "Alert Type"
        result["stockAlertNotTriggered"] = "Not Triggered"
        // "created" is lower-case so it can sit inside a sentence. A date has to be joined to it
        // outside the map.
        result["stockAlertCreatedAt"] = "created"
        result["stockAlertNotifyMeWhenStock"] = "Notify me when stock"
        // The lower-case alert words are parts meant to be joined into alert wording. None hold
        // placeholders.
        result["stockAlertRepeatable"] = "repeatable"
        result["stockAlertExtendedTrading"] = "extended trading"
        result["stockAddAlerts"] = "Add Alerts"
        result["stockQuickSearch"] = "Quick Search"
        result["stockStockLookup"] = "Symbol Lookup"
        result["stockMarketTrendingNews"] = "Market Trending News"
        result["stockTrendingDiscussion"] = "Trending Discussion"
        result["stockSocialDiscussion"] = "Social Discussion"
        result["stockTrend"] = "Trend"
        result["stockTrendBullish"] = "Bullish"
        result["stockTrendBearish"] = "Bearish"
        result["stockTransactionPositionAll"] = "All"
        result["stockTransactionPositionClosed"] = "Closed"
        result["stockTransactionPositionOpen"] = "Open"
        // The slashes with spaces in these menu labels are literal text.
        result["stockActionToggleGainDayGain"] = "Show / Hide Gain / Day Gain"
        result["stockActionToggleCalculatedDividend"] = "Toggle Calculated Dividend"
        result["stockActionTogglePortfolioSoldStock"] = "Toggle Closed Positions"
        result["stockActionShowHideCharts"] = "Show / Hide Charts"
        result["stockActionSortPortfolios"] = "Sort Portfolios"
        result["stockActionSortStocks"] = "Sort"
        result["stockActionStockChartTimeFrame"] = "Time Frame"
        result["stockActionStockChartRange"] = "Symbol Chart Range"
        result["stockActionPortfolioChartRange"] = "Portfolio Chart Range"
        result["stockActionSelectChartRange"] = "Select Chart Range"
        result["stockActionSelectCurrency"] = "Select Currency"
        // The label shown is the value text, "Add News Group".
        result["stockActionAddNewGroup"] = "Add News Group"
        result["stockActionEditRSSList"] = "Edit News Groups"
        result["stockActionEditPortfolios"] = "Edit Portfolios"
        result["stockActionEditPortfolio"] = "Edit Portfolio"
        result["stockActionAddPortfolio"] = "Add Portfolio"
        result["stockActionMoveToPortfolio"] = "Move to Portfolio"
        result["stockActionCopyToPortfolio"] = "Copy to Portfolio"
        result["stockActionDuplicatePortfolio"] = "Duplicate Portfolio"
        result["stockActionEditStocks"] = "Edit Symbols"
        result["stockActionRemoveAllStocks"] = "Remove All"
        result["stockActionCollapseAllSymbols"] = "Collapse All Symbols"
        result["stockActionToggleSectionNavBar"] = "Show / Hide Section Nav Bar"
        result["stockActionExpandAllSymbols"] = "Expand All"
        result["stockActionChangeListMode"] = "Change View Mode"
        result["stockActionCustomizeStockListMode"] = "Customize View Mode"
        result["stockActionRelatedNews"] = "Related News"
        result["stockActionSaveAsNewWatchlist"] = "Save as New Watchlist"
        result["stockActionFloatingView"] = "Floating Stock View"
        result["stockActionEditOptions"] = "Edit Options"
        result["stockActionRemoveAllOptions"] = "Remove All Options"
        result["stockActionSortSymbols"] = "Sort Symbols"
        result["stockActionAddAlert"] = "Add Alert"
        result["stockActionOptionChains"] = "Option Chains"
        result["stockActionTechnicalCharts"] = "Technical Charts"
        result["stockActionAddToWatchlist"] = "Add to Watchlist"
        result["stockActionStockNews"] = "Stock News"
        result["stockActionKeyStatistics"] = "Key Statistics"
        result["stockActionCustomizeSections"] = "Customize Sections"
        result["stockActionAddRSSFeed"] = "Add RSS Feed"
        result["stockActionImportToLocalDevice"] = "Import to Local Device"
        result["stockActionCollapseAllPortfolios"] = "Collapse All Portfolios"
        result["stockActionExpandAllPortfolios"] = "Expand All Portfolios"
        result["stockActionCashTransaction"] = "Cash Transaction"
        result["stockActionAddCashTransaction"] = "Add Cash Transaction"
        result["stockActionEditCashTransaction"] = "Edit Cash Transaction"
        result["stockActionAddTransaction"] = "Add Transaction"
        result["stockActionEditTransaction"] = "Edit Transaction"
        result["stockActionAllTransaction"] = "All Transactions"
        result["stockActionCashTransactions"] = "Cash Transactions"
        result["stockActionAutoAddCashTransaction"] = "Auto Add Cash Transaction"
        result["stockActionCashTransactionMissed"] = "Cash Transaction Missed"
        result["stockActionAddWatchlist"] = "Add Watchlist"
        result["stockActionEditWatchlists"] = "Edit Watchlists"
        result["stockActionAddBacktesting"] = "Add Backtesting"
        result["stockActionEditBacktestings"] = "Edit Backtestings"
        result["stockActionAddStock"] = "Add Symbol"
        result["stockActionQuickSearch"] = "Quick Search"
        result["stockActionAddCurrencyConversion"] = "Add Currency Conversion"
        result["stockActionEditCurrencyConversion"] = "Edit Currency Conversion"
        result["stockActionAddMortgageCalculation"] = "Add Mortgage Calculation"
        result["stockActionEditMortgageCalculations"] = "Edit Mortgage Calculations"
        result["stockWatchlistName"] = "Watchlist Name"
        // The sort labels all begin with "By". They take no arguments.
        result["stockSortBySymbol"] = "By Symbol"
        result["stockSortByName"] = "By Name"
        result["stockSortByPrice"] = "By Price"
        result["stockSortByChange"] = "By Change"
        result["stockSortByRealizedGain"] = "By Realized Gain"
        // The trailing "%" is literal in these sort labels and must not go through String.format.
        result["stockSortByRealizedGainPercentage"] = "By Realized Gain %"
        result["stockSortByGain"] = "By Gain"
        result["stockSortByGainPercentage"] = "By Gain %"
        result["stockSortByDayGain"] = "By Day Gain"
        result["stockSortByDayGainPercentage"] = "By Day Gain %"
        result["stockSortByAccountValue"] = "By Account Value"
        result["stockSortByChangePercentage"] = "By Change %"
        result["stockSortByVolume"] = "By Volume"
        result["stockSortByMarketCap"] = "By Market Cap"
        result["stockSortByTargetPercentage"] = "By Target Price %"
        result["stockSortByAfterHourChange"] = "By After Hour Change"
        result["stockSortByAfterHourChangeInPercent"] = "By After Hour Change %"
        // "stockSortNoSort" and "noSort" in the second helper both read "No Sort" under separate
        // keys.
        result["stockSortNoSort"] = "No Sort"
        result["stockWrongPassword"] = "Wrong Password"
        result["stockMessageRemoveAllSymbols"] = "Are you sure to remove all symbols?"
        // Confirmation messages are looked up by key. This key's text is the stored sentence,
        // whatever the key's wording says.
        result["stockMessageDeletePortfolioGroup"] = "Are you sure to remove all symbols?"
        result["stockMessageDeleteAllAlerts"] = "Are you sure to remove all alerts?"
        result["stockMessageDeleteAllTriggeredAlerts"] = "Are you sure to remove all triggered alerts?"
        result["stockMessageResetAllTriggeredAlerts"] = "Are you sure to reset all triggered alerts? They will be re-armed and fire again."
        // "%d" takes the number of alerts reset: 4 gives "4 alerts reset".
        result["stockMessageTriggeredAlertsReset"] = "%d alerts reset"
        // The count goes through "%d", so it must be an integer. With 2 this gives "2 alerts could
        // not be reset. ...".
        result["stockMessageTriggeredAlertsResetSkipped"] = "%d alerts could not be reset. Wait for quotes to load and try again."
        // "%d" takes the limit: 20 gives "The max count of home stocks is limited to 20".
        result["stockMessageHomeStockCountLimit"] = "The max count of home stocks is limited to %d"
        result["stockImportStocksFrom"] = "Import Stocks From"
        result["stockNavTitleAlerts"] = "Alerts"
        result["stockNavTitleTransaction"] = "Transaction"
        result["stockNavTitleTransactions"] = "Transactions"
        result["stockNavTitleCash"] = "Cash"
        result["stockNavTitleSelectPortfolio"] = "Select Portfolio"
        result["stockMessageInputEmpty"] = "The input text is empty, please input a valid text"
        result["stockMessageNameEmpty"] = "The name is empty, please choose a valid name"
        result["stockMessageNameUsed"] = "The name is been used, please choose a new name"
        // Two positional %s: the symbol first, then the watchlist name. ("XYZ", "Main") gives
        // "Added XYZ to Watchlist: Main".
        result["stockMessageWatchlistAdd"] = "Added %1\$s to Watchlist: %2\$s"
        // The first argument is a %s (symbol) and the second a %d (day count). ("XYZ", 5) gives
        // "XYZ next earning report: in 5 Days, ..."; a day count given as a String throws
        // IllegalFormatConversionException.
        result["stockMessageAddEarningReportToCalendar"] = "%1\$s next earning report: in %2\$d Days, would you like to add it to your calendar?"
        // One %s takes the symbol: "XYZ" gives "XYZ Earning Announcement".
        result["stockMessageEarningAnnouncement"] = "%s Earning Announcement"
        result["stockMessageEarningAnnouncementAddedToCalendar"] = "%s earning report event has been added to your calendar."
        result["stockMessageEarningAnnouncementAddFailed"] = "Couldn't add %s earning report event to your calendar without your authorization."
        // This holds the same sentence as the key above. The two keys are separate, so each can be
        // reworded on its own.
        result["stockMessageNeedCalendarAuthorization"] = "Couldn't add %s earning report event to your calendar without your authorization."
        result["stockMessageShowMoreNews"] = "Show More Related News"
        // The bracketed words are plain text, not Formatter specifiers. Formatting this value
        // leaves them as they are, so any replacing of them happens outside this map.
        result["stockMessageAlertTextStock"] = "Notify me when stock [Symbol] ([Company Name]) price [Compare] [Target Value]"
        // As with the stock version above, "[Symbol]", "[Option Summary]", "[Compare]" and
        // "[Target Value]" are literal text. There is no % in the value.
        result["stockMessageAlertTextStockOption"] = "Notify me when stock option [Symbol] ([Option Summary]) price [Compare] [Target Value]"
        // A fixed question with no placeholder. The current alert limit is not part of the text.
        result["stockMessageAlertLimitation"] = "You have reached the limitation of alerts, would you like to remove the limitation of alerts?"
    }

// Adds English stock, portfolio, crypto and section labels and messages to a map.
    private fun fill5(result: MutableMap<String, String>) {
        // The fifth helper adds its entries after the fourth's. Message texts here are complete
        // sentences or questions with no arguments unless a % appears.
        result["stockMessageResetSectionSettings"] = "Would you like to reset to default section settings?"
        result["stockMessageSavedStockNotes"] = "Saved to your Stock Notes"
        result["stockMessageAddedToOptionWatchlist"] = "Added to your Option Watchlist"
        result["stockMessageRemovedFromOptionWatchlist"] = "Removed the Option from your Watchlist"
        result["stockMessageRemoveSelectedPortfolio"] = "Are you sure to delete the selected portfolio and its stocks?"
        result["stockMessageRemoveSelectedPortfolioStock"] = "Are you sure to delete the selected portfolio stock and its transactions?"

        // Several setting labels start lower-case. The table keeps each value exactly as written.
        result["stockSettingAutoSyncOnAppStart"] = "auto sync on app start"
        result["stockSettingNotificationRequired"] = "notification service required"
        result["stockSettingResetData"] = "Reset All Data"
        result["stockSettingResetCache"] = "Reset Cache"
        result["stockSettingKeepScreenOn"] = "Keep Screen On"
        // The setting labels in this run are title-cased phrases and take no arguments.
        result["stockSettingIdleTimerDisabled"] = "Idle Timer Disabled"
        result["stockSettingAutoLockScreen"] = "Auto-Lock Screen"
        result["stockSettingRealtimeChartUpdate"] = "Realtime Chart Update"
        result["stockSettingClickToShowLargeChart"] = "Click to Show Fullscreen Chart"
        result["stockSettingPortraitFullscreenChart"] = "Portrait Fullscreen Chart"
        result["stockSettingRotateToShowLargeChart"] = "Rotate to Show Fullscreen Chart"
        result["stockSettingShowEventsOnLargeChart"] = "Show Events on Fullscreen Chart"
        result["stockSettingAutoZoomChartOnLargeChart"] = "Auto Zoom Chart on Fullscreen Chart"
        result["stockSettingChartOverviewLocation"] = "Chart Overview Location"
        result["stockSettingAutoScaleChartInDetailView"] = "Auto Scale Chart in Detail View"
        result["stockSettingSimplifiedChartInDetailView"] = "Simplified Chart in Detail View"
        result["stockSettingShowAlertsOnLargeChart"] = "Show Alerts on Fullscreen Chart"
        result["stockSettingBottomToolbarSize"] = "Bottom Toolbar Size"
        result["stockSettingDecimalPreference"] = "Decimal Preference"
        result["stockSettingHighContrastUpDownColor"] = "High Contrast Up / Down Color"
        result["stockSettingStockScreenResult"] = "Stock Screen Result"
        result["stockSettingStockScanResult"] = "Stock Scan Result"
        result["stockSettingCommodityListChart"] = "Commodity List Chart"
        result["stockSettingCurrencyListChart"] = "Currency List Chart"
        // These two confirmation questions have no placeholders and are shown as stored.
        result["stockSettingMessageResetToDefault"] = "Are you sure to reset it to default?"
        result["stockSettingMessageResetCloudAndDeviceData"] = "Are you sure to reset the app data to default?"
        result["stockSettingStockSettings"] = "Stock Settings"
        result["stockSettingCryptoSettings"] = "Crypto Settings"
        result["stockSettingWatchlistListChartRange"] = "Watchlist List Chart Range"
        result["stockSettingWatchlistDetailChartRange"] = "Watchlist Detail Chart Range"
        // The watchlist chart settings share the "stockSettingWatchlist" prefix; each is a
        // separate plain label.
        result["stockSettingWatchlistChartRangePersistent"] = "Watchlist Chart Range Persistent"
        result["stockSettingWatchlistMaxCountInMenu"] = "Watchlist Max Count in Menu"
        result["stockSettingPortfolioMaxCountInMenu"] = "Portfolio Group Max Count in Menu"
        result["stockSettingStockChartExtraElement"] = "Chart Extra Elements"
        result["stockSettingStockQuoteDecimals"] = "Stock Quote Decimals"
        result["stockSettingCurrencyDecimals"] = "Currency Decimals"
        result["stockSettingTransactionPriceDecimal"] = "Portfolio Decimals"
        result["stockSettingStockExtendedHourChanges"] = "Stock Extended Hour Changes"
        result["stockSettingStockViewSwipeToSwitch"] = "Stock View Swipe to Switch"
        result["stockSettingFloatingViewScroll"] = "Floating View Scroll"

        result["stockSettingRangeSpecificChartSettings"] = "Range Specific Chart Settings"
        result["stockSettingHidePortfolioCharts"] = "Hide Portfolio Charts"
        result["stockSettingChartOutputImageFixedRatio"] = "Chart Output Image Fixed Ratio"
        result["stockSettingShowBottomToolbar"] = "Show Bottom Toolbar"
        result["stockSettingWatchlistIndexAlwaysOnTop"] = "Watchlist Index Always On Top"
        result["stockSettingWatchlistSortingPersistent"] = "Watchlist Sorting Persistent"
        result["stockSettingRevertLandscapeOrientation"] = "Revert Landscape Orientation"

        // The slash in "Up/Down" has no spaces around it here, while other labels use " / ". Each
        // value keeps its own spacing.
        result["stockSettingRevertStockUpDownColor"] = "Revert Stock Up/Down Color"
        result["stockSettingDarkModeLightUpDownColor"] = "Dark Mode Light Up / Down Color"
        result["stockSettingColorizedPriceChange"] = "Colorized Price Change"
        result["stockSettingChartOutputImage"] = "Chart Output Image"
        // The apostrophe in "What's" is plain ASCII.
        result["stockSettingWhatIsNew"] = "What's New in This Version"

        result["stockSettingChartRangePreference"] = "Chart Range Preference"
        result["stockSettingShowPriceChangePercentageTop"] = "Show Change Percentage Top"

        // The shown label is the value text exactly as written.
        result["stockSettingPortfolioShowPerformace"] = "Show Portfolio Performance"
        result["stockSettingPortfolioUpdateWithExtendedTrading"] = "Portfolio Update with Extended Trading"
        result["stockSettingPortfolioHideCommissionField"] = "Portfolio Hide Commission Field"

        result["stockSettingEnableMarketNewsNotification"] = "Enable Market News Notification"
        result["stockSettingEnableSponsorNotification"] = "Enable Sponsor Notification"

        result["stockSettingShowCrossoversOnPriceChart"] = "Show Crossovers on Price Chart"
        result["stockSettingShowTargetLinesOnPriceChart"] = "Show Analyst Targets on Price Chart"
        result["stockSettingShowCostLineOnPriceChart"] = "Show Your Cost on Price Chart"
        // The ampersand is literal. No placeholder is present.
        result["stockSettingShowEarningsBadgeOnStockList"] = "Show Earnings & Ex-Dividend on Stock Lists"
        result["stockSettingShowBidAskOnPriceChart"] = "Show Bid/Ask on Price Chart"

        result["stockSettingRealtimeBidAskOnLargeChart"] = "Realtime Bid / Ask on Fullscreen Chart"

        // The "Percentage" named here is not stored in the text; the setting value has to be shown
        // beside it.
        result["stockSettingTransactionAlertPercentage"] = "Transaction Alert Percentage"

        result["stockSettingPortfolioChart"] = "Portfolio Chart"
        result["stockSettingShowPortfolioValue"] = "Show Portfolio Value"
        result["stockSettingWatchedPortfolio"] = "Watched Portfolio"

        result["stockSettingShowMarketValue"] = "Show Market Value"
        result["stockSettingShowCosts"] = "Show Costs"
        result["stockSettingShowCash"] = "Show Cash"
        // A plain setting label, shown as stored.
        result["stockSettingChineseSymbolName"] = "Chinese Symbol Name"
        result["stockSettingEditTransactionAlertPercentage"] = "Edit Transaction Alert Percentage"
        result["stockSettingResetCacheCompleted"] = "Reset Cache Completed!"

        // The "stockLabel" run holds short field names and lower-case word parts. Several repeat
        // plain keys but stay separate entries.
        result["stockLabelSymbol"] = "Symbol"
        result["stockLabelBelow"] = "Below"
        result["stockLabelAbove"] = "Above"
        result["stockLabelValue"] = "Value"
        result["stockLabelPrice"] = "Price"
        result["stockLabelChange"] = "Change"
        result["stockLabelPercentage"] = "Percentage"
        result["stockLabelSummary"] = "Summary"
        result["stockLabelDrop"] = "Drop"
        result["stockLabelRaise"] = "Raise"
        // "is below", "is above", "drops" and "raises" are lower-case parts for building alert
        // sentences. They carry no placeholders, so the symbol and value are joined to them
        // elsewhere.
        result["stockLabelIsBelow"] = "is below"
        result["stockLabelIsAbove"] = "is above"
        result["stockLabelDrops"] = "drops"
        result["stockLabelRaises"] = "raises"
        result["stockLabelAmount"] = "Amount"
        result["stockLabelType"] = "Type"
        result["stockLabelName"] = "Name"
        result["stockLabelGain"] = "Gain"
        result["stockLabelDayGain"] = "Day Gain"
        result["stockLabelTotalGain"] = "Total Gain"
        result["stockLabelMktVal"] = "Mkt Val"
        result["stockLabelPortfolio"] = "Portfolio"
        result["stockLabelRealized"] = "Realized"
        // These position filter labels are plain text.
        result["stockPortfolioAllPosition"] = "All Positions"
        result["stockPortfolioOpenPosition"] = "Open Positions Only"
        result["stockPortfolioUpdateAllSymbols"] = "Update All Symbols"
        result["stockPortfolioOldSymbol"] = "Old Symbol"
        result["stockPortfolioNewSymbol"] = "New Symbol"
        // Two positional %s: the old symbol and then the new one, around a literal "->". ("ABC",
        // "ABD") gives "Are you sure to update stock symbol (ABC -> ABD) of all portfolios?".
        result["stockPortfolioConfirmUpdateAllSymbols"] = "Are you sure to update stock symbol (%1\$s -> %2\$s) of all portfolios?"

        result["stockDividend"] = "Dividend"
        result["stockDividends"] = "Dividends"

        // "Auto" and "Manual" name the two ways a value is calculated, and are plain labels.
        result["stockCalculationAuto"] = "Auto"
        result["stockCalculationManual"] = "Manual"
        result["stockManualDividend"] = "Manual Dividend"
        result["stockManualDividends"] = "Manual Dividends"
        // A fixed message with an exclamation mark and no arguments.
        result["stockDividendEditManualOnly"] = "Only Manual Dividend can be edit!"
        result["stockSplit"] = "Split"
        result["stockSplits"] = "Splits"

        // This label starts lower-case and is shown exactly as written.
        result["stockStockDetails"] = "stock details"
        result["stockTrendscore"] = "Trend Score"
        result["stockTrendDiscover"] = "Trend Discover / Analysis"
        result["stockTrending"] = "Trending"
        result["stockTrendingStocks"] = "Trending Stocks"
        result["stockEarningsStocks"] = "Earnings Stocks"
        result["stockHomeStocks"] = "Home Stocks"
        result["stockHomeCryptos"] = "Home Cryptos"
        result["stockSectorOverview"] = "Sector Overview"
        result["stockSectorMap"] = "Sectors"
        result["stockSymbolCategory"] = "Symbol Category"
        result["stockSymbolCategories"] = "Symbol Categories"
        result["stockStockCategory"] = "Stock Category"
        result["stockStockCategories"] = "Stock Categories"
        result["stockStockUnCategorized"] = "Uncategorized"
        result["stockCategoryStocks"] = "Category Stocks"
        result["stockCategoryCryptos"] = "Category Cryptos"
        result["stockStockTags"] = "Stock Tags"
        result["stockCryptoTags"] = "Crypto Tags"

        result["stockUnlistedStocks"] = "Unlisted Stocks"
        result["stockUnlistedCryptos"] = "Unlisted Cryptos"

        // "Low", "Medium" and "High" are level words under the stock prefix, separate from other
        // keys with the same words.
        result["stockLow"] = "Low"
        result["stockMedium"] = "Medium"
        result["stockHigh"] = "High"
        result["stock52WeekRange"] = "52 Week Range"

        result["stockUpgrade"] = "Upgrade"
        result["stockDowngrade"] = "Downgrade"
        result["stockInitiated"] = "Initiated"

        result["stockLabelTransactionType"] = "Transaction Type"
        result["stockLabelSellShort"] = "Sell Short"
        result["stockLabelBuyToCover"] = "Buy to Cover"

        // The mortgage labels in this run name the inputs and outputs of a loan table. They hold
        // only text, no numbers or formulas.
        result["stockLabelLoanAmount"] = "Loan Amount"
        result["stockLabelDownPayment"] = "Down Payment"
        result["stockLabelInterestRate"] = "Interest Rate"
        result["stockLabelNumberOfPayment"] = "Number Of Payment"
        result["stockLabelAmortizedPayment"] = "Amortized Payment"
        result["stockLabelInterestAmount"] = "Interest Amount"
        result["stockLabelTotalPayment"] = "Total Payment"
        result["stockLabelPrincipalBalance"] = "Principal Balance"

        result["stockLabelDividend"] = "Dividend"
        result["stockLabelInterest"] = "Interest"
        result["stockLabelPrincipal"] = "Principal"
        // "Int." and "Prin." keep their periods as literal text.
        result["stockLabelInterestPaid"] = "Int. Paid"
        result["stockLabelPrincipalPaid"] = "Prin. Paid"
        result["stockLabelSplit"] = "Split"

        result["stockLabelDate"] = "Date"
        result["stockLabelPeriod"] = "Period"
        result["stockLabelEstimate"] = "Estimate"
        result["stockLabelReported"] = "Reported"
        result["stockLabelSurprise"] = "Surprise"
        // The "%" at the end is literal.
        result["stockLabelSurprisePercentage"] = "Surprise %"

        result["stockLabelOpen"] = "Open"
        result["stockLabelClose"] = "Close"
        result["stockLabelPrevClose"] = "Prev Close"
        result["stockLabelLastTrade"] = "Last Trade"
        result["stockLabelHigh"] = "High"
        result["stockLabelLow"] = "Low"
        result["stockLabelVolume"] = "Volume"
        result["stockLabelVol"] = "Vol"
        result["stockLabelAvgVol"] = "Avg Vol"

        result["stockLabelExtendedHours"] = "Extended Hours"
        // "EXT" is the short form of the label above and is stored in capitals.
        result["stockLabelExtendedHoursAbbr"] = "EXT"
        result["stockLabelEPS"] = "EPS"
        result["stockLabelMktCap"] = "Mkt Cap"
        result["stockLabelCap"] = "Cap"
        result["stockLabelBeta"] = "Beta"
        result["stockLabelShortRate"] = "Short Rate"
        result["stockLabelShortRatio"] = "Short Ratio"
        result["stockLabelInstOwn"] = "Inst. Own"
        result["stockLabelDivYield"] = "Div & Yield"
        result["stockLabelPE"] = "P/E"
        result["stockLabelPeForward"] = "Forward P/E"
        result["stockLabelExDividendDate"] = "Ex Div Date"
        result["stockLabelEarningDate"] = "Earning Date"
        // The shown label is the value text "1yr Est".
        result["stockLabel1yrTarget"] = "1yr Est"
        result["stockLabelYtdReturn"] = "Ytd Return"
        result["stockLabel1yrReturn"] = "1yr Return"
        result["stockLabel6MonthReturn"] = "6mo Return"
        result["stockLabel3MonthReturn"] = "3mo Return"

        // The key spelling must be used exactly for lookups. The label itself is "50-day MA".
        result["stockLabelFiftyDayMovingAverage"] = "50-day MA"
        result["stockLabelTowHundredDayMovingAverage"] = "200-day MA"
        result["stockLabelFiftyDayAverage"] = "50-day Avg"
        result["stockLabelTowHundredDayAverage"] = "200-day Avg"

        result["stockLabelOpenInt"] = "Open Int"
        result["stockLabelExpire"] = "Expire"
        result["stockLabelStrike"] = "Strike"

        // A lower-case status text ending in two periods.
        result["stockLabelLoadingCharts"] = "loading charts .."

        result["stockLabelSourceCurrency"] = "Source Currency"
        result["stockLabelTargetCurrency"] = "Target Currency"

        // "Day Range" and "52 week range" differ in casing as stored. Each value is shown exactly
        // as written.
        result["stockPriceDayRange"] = "Day Range"
        result["stockPrice52WeekRange"] = "52 week range"

        result["chartTechnicalAnalysis"] = "Technical Analysis"
        result["chartSystemChartSettings"] = "System Chart Settings"
        result["chartUserChartSettings"] = "User Chart Settings"

        // The analyst rating words run from "Strong Sell" to "Strong Buy". Their order here is the
        // insertion order the map keeps.
        result["stockAnalysis"] = "Analysis"
        result["stockAnalysisStrongSell"] = "Strong Sell"
        result["stockAnalysisSell"] = "Sell"
        result["stockAnalysisNeutral"] = "Neutral"
        result["stockAnalysisHold"] = "Hold"
        result["stockAnalysisBuy"] = "Buy"
        result["stockAnalysisStrongBuy"] = "Strong Buy"
        result["stockAnalysisMeanRecommendation"] = "Mean Recommendation"
        result["stockAnalysisShowHideNeutral"] = "Show / Hide Neutral"
        // "mon ago" has no placeholder; the number of months has to be joined in front of it
        // elsewhere.
        result["stockRecommendationMonthAgo"] = "mon ago"
        result["stockRecommendationThisMonth"] = "This Month"

        result["stockVirtualTradingFund"] = "Virtual Trading Fund"

        // These position labels start lower-case and are shown as stored.
        result["stockAddPortfolioPosition"] = "add portfolio position"
        result["stockAddVirtualTradingPosition"] = "Add Virtual Trading Position"
        result["stockVirtualTradingPosition"] = "virtual trading position"
        result["stockVirtualTradingUnfilledOrders"] = "Unfilled Orders"
        result["stockEditExchangeCommissionRates"] = "Edit exchange commission rates"
        result["stockAddToVirtualTradingPosition"] = "add position to virtual trading"
        result["stockAddToCalendar"] = "Add to Calendar"

        result["stockShowAllCrossoversCandlestick"] = "Show All Crossovers / Candlestick Patterns"
        result["stockShowLessCrossoversCandlestick"] = "Show Less Crossovers / Candlestick Patterns"
        // The empty-state hints end in "click to add." and take no arguments.
        result["stockNoAlerts"] = "No alerts, click to add."
        result["stockEditAlerts"] = "Edit Alerts"
        result["stockEditAlert"] = "Edit Alert"
        result["stockAddAlert"] = "Add Alert"
        result["stockRemoveAllAlerts"] = "Remove All Alerts"
        result["stockRemoveTriggeredAlerts"] = "Remove Triggered Alerts"
        result["stockResetTriggeredAlerts"] = "Reset Triggered Alerts"

        result["stockNoStockOptions"] = "No watched stock options, click to add."
        result["stockEditStockOptions"] = "Edit Stock Options"
        result["stockAddStockOption"] = "Add Stock Option"

        result["stockClickToEdit"] = "Click to Edit"
        result["stockClickToAssign"] = "Click to Assign"
        result["stockNoNotes"] = "No notes, click to add."

        result["stockDataNotAvailable"] = "data not available"
        result["stockChartDataNotAvailable"] = "chart data not available"

        // The section category names share the "stockSectionCategory" prefix. Several have the
        // same text as other keys.
        result["stockSectionCategoryOverview"] = "Overview"
        result["stockSectionCategoryMain"] = "Main"
        result["stockSectionCategorySummary"] = "Summary"
        result["stockSectionCategoryNews"] = "News"
        result["stockSectionCategoryDiscussion"] = "Discussion"
        result["stockSectionCategoryAlert"] = "Alert"
        result["stockSectionCategoryFinancials"] = "Financials"
        result["stockSectionCategoryInsider"] = "Insider"
        result["stockSectionCategoryOption"] = "Options"
        result["stockSectionCategoryNote"] = "Note"
        result["stockSectionCategoryAnalysts"] = "Analysts"
        result["stockSectionCategoryEarnings"] = "Earnings"
        result["stockSectionCategoryOwnership"] = "Ownership"
        result["stockSectionConfig"] = "Section Config"

        // The section names below repeat words such as "Summary" and "Statistics" under their own
        // keys.
        result["stockSectionStockSummary"] = "Summary"
        result["stockSectionStockStatistics"] = "Statistics"
        result["stockSectionStockSentiment"] = "Sentiment"
        result["stockSectionStockTrade"] = "Trade"
        result["stockSectionStockVirtualTrade"] = "Virtual Trade"
        result["stockSectionStockBrokerTrade"] = "Broker Trade"
        result["stockSectionStockCharts"] = "Charts"
        // The slash is literal. "stockSectionStockChartPatternsTitle" and
        // "stockSectionStockChartPatterns" hold different text.
        result["stockSectionStockChartPatternsTitle"] = "Crossovers / Candlestick Patterns"
        result["stockSectionStockChartPatterns"] = "Chart Patterns"
        result["stockSectionTechnicalAnalysisTitle"] = "Technical Analysis"
        result["stockSectionTechnicalAnalysis"] = "Technical Analysis"
        result["stockSectionRelatedNews"] = "Related News"
        result["stockSectionDiscussion"] = "Discussion"
        result["stockSectionEarningsAnnouncements"] = "Earnings Announcements"
        result["stockSectionCompanyProfile"] = "Company Profile"
        result["stockSectionStockDividend"] = "Stock Dividends"
        result["stockSectionStockSplit"] = "Stock Splits"
        result["stockSectionLinks"] = "Links"
        result["stockSectionBusinessSummary"] = "Business Summary"
        result["stockSectionAnalystRecommendation"] = "Analyst Recommendation"
        result["stockSectionUpgradeDowngradeHistory"] = "Upgrades & Downgrades"
        result["stockForecastTitle"] = "Analyst Forecast"
        result["stockForecastPriceTarget"] = "Price Target"
        result["stockForecastMedian"] = "Median"
        // One %s takes the percentage text: "12%" gives "12% upside". The percent sign must be in
        // the argument, since the pattern adds none.
        result["stockForecastFormatUpside"] = "%s upside"
        result["stockForecastFormatDownside"] = "%s downside"
        result["stockForecastConsensus"] = "Analyst Consensus"
        // %s takes the analyst count; 14 gives "14 analysts". The value has no singular form
        // beside it.
        result["stockForecastFormatAnalysts"] = "%s analysts"
        result["stockForecastRecommendationTrend"] = "Recommendation Trend"
        result["stockForecastLatestActions"] = "Latest Analyst Actions"
        result["stockForecastEstimates"] = "Revenue & EPS Estimates"
        result["stockForecastRevenue"] = "Revenue"
        result["stockForecastEps"] = "EPS"
        result["stockForecastGrowth"] = "Growth"
        result["stockForecastNextEarnings"] = "Next Earnings"
        result["stockForecastMaintains"] = "Maintains"
        result["stockForecastReiterates"] = "Reiterates"
        result["stockForecastNoCoverage"] = "No analyst coverage is available for this symbol."
        // Two positional %s around a middle dot: the source name and then the update text. The dot
        // is a single character in the text.
        result["stockForecastFormatSource"] = "Source: %1\$s · Updated %2\$s"
        // The label shown is the stored value text.
        result["stockSectionSecFilings"] = "Sec Filings"
        result["stockSectionFundOwnership"] = "Fund Ownership"
        result["stockSectionInstitutionOwnership"] = "Institution Ownership"
        result["stockSectionInsiderHolders"] = "Insider Holders"
        result["stockSectionInsiderTransactions"] = "Insider Transactions"
        result["stockSectionInsiderTradings"] = "Insider Tradings"
        result["stockSectionStockAlerts"] = "Alerts"
        result["stockSectionWatchedStockOptions"] = "Watched Stock Options"
        result["stockSectionMyNotes"] = "Notes"
        // The portfolio password labels are plain text.
        result["stockPortfolioPassword"] = "Portfolio Password"
        result["stockPortfolioPasswordConfirm"] = "Password Confirm"
        result["stockPortfolioOverwriteImport"] = "Overwrite Portfolio when Importing"


        // The portfolio report labels start a run of "portfolio"-prefixed keys.
        result["portfolioReports"] = "Portfolio Reports"
        result["portfolioComparison"] = "Portfolio Comparison"
        result["portfolioComparisonIncludeCash"] = "Portfolio Comparison Include Cash"
        result["portfolioStocks"] = "Portfolio Stocks"
        result["portfolioMap"] = "Portfolio Map"
        result["portfolioPerformance"] = "Portfolio Performance"
        result["portfolioUpdateAllSymbols"] = "Update all symbols"
        result["portfolioExport"] = "Export Portfolio"
        result["portfolioExportTo"] = "Export to"
        // The export format names are plain labels. They hold no file extensions.
        result["portfolioExportCSVFile"] = "CSV file"
        result["portfolioExportPDFFile"] = "PDF file"
        result["portfolioExportExcelFile"] = "Excel file"
        // The commas in these descriptions are literal text.
        result["portfolioExportPositionsTransactions"] = "Portfolio charts, positions, transactions"
        result["portfolioExportPositionsDividendTransactions"] = "Portfolio positions, cashes, dividends, transactions"
        result["portfolioSaveToMainWatchlist"] = "Save to Main Watchlist"
        result["portfolioStocksOverwriteMainWatchlist"] = "Portfolio stocks - overwrite main watchlist"
        result["portfolioStocksAppendMainWatchlist"] = "Append to Main Watchlist"
        result["portfolioStocksCopiedToClipboard"] = "Copied data to clipboard."
        result["portfolioStocksUpdatedMainWatchlist"] = "Updated main watchlist."
        // The extra space before "=" in the source has no effect; the value is just the quoted
        // text.
        result["portfolioInputCurrentPortfolioValue"]  = "Please input your current portfolio value"
        result["portfolioAutoCalculatedCash"] = "Auto Calculated Cash"


        // The virtual trading labels are plain text.
        result["stockTradingNewVirtualTrade"] = "New Virtual Trade"
        result["stockTradingVirtualFunds"] = "Virtual Funds"
        result["stockTradingMoreVirtualFunds"] = "Buy More Virtual Funds"
        result["stockTradingLeaderboard"] = "Leaderboard"

        result["stockPosition"] = "Position"
        result["stockPositions"] = "Positions"

        result["stockSentimentTrendingStocks"] = "Trending Stocks"
        result["stockSentimentTrendingCryptos"] = "Trending Cryptos"

        result["stockStockDetail"] = "Stock Detail"
        result["stockInputSymbol"] = "Please input Symbol"

        // "cryptocurrency" and "cryptocurrencies" read "Crypto" and "Cryptos". The key words do
        // not decide the text.
        result["cryptoCap"] = "Crypto Cap"
        result["cryptoCapTotal"] = "Total Crypto Cap"
        result["cryptocurrency"] = "Crypto"
        result["cryptocurrencies"] = "Cryptos"
        result["cryptoCryptos"] = "Cryptos"
        result["cryptoStatsCap"] = "Crypto Cap Stats"
        result["cryptoStatsVolume"] = "Crypto Volume Stats"
        result["cryptoStatsExchange"] = "Crypto Exchange Stats"
        result["coinStatsCap"] = "Coin Cap Stats"

        result["addPositionToPortfolio"] = "add position to portfolio"

        result["stockAsk"] = "Ask"
        result["stockBid"] = "Bid"

        result["stockViewPdfReport"] = "View PDF Chart"
        result["stockPdfReport"] = "PDF Report"
        result["stockCustomizeChart"] = "Customize Chart"
        result["optionSymbolCopy"] = "Copy Option Symbol"
        result["portfolioReport"] = "Portfolio Report"
        // The currency codes are plain capital letters within the label.
        result["autoGBXtoGBP"] = "Auto GBX To GBP Conversion"
        // "Created by" and the lower-case "of ..." labels are pieces for building summary lines.
        // They hold no placeholders, so counts and names are joined to them outside this map.
        result["createdBy"] = "Created by"
        result["createOfStocks"] = "of Stocks"
        result["createOfCashTransactions"] = "of Cash Transactions"
        result["createOfTransactions"] = "of Transactions"
        result["stockCharts"] = "Stock Charts"
        result["stockPerformance"] = "Stock Performance"
        result["portfolioPositions"] = "Positions"
        result["portfolioPosition"] = "Portfolio Position"
        result["portfolioStockTransactions"] = "Stock Transactions"
        result["portfolioCashTransactions"] = "Cash Transactions"
        result["portfolioAssetAllocation"] = "Asset Allocation"
        result["stockMainWatchlist"] = "Main Watchlist"
        result["stockDiscussion"] = "Discussion"
        result["stockFinancialIncomeStatement"] = "Income Statement"
        result["stockFinancialBalanceSheet"] = "Balance Sheet"
        result["stockFinancialCashFlow"] = "Cash Flow"
        result["stockFinancialMetrics"] = "Metrics"
        // "viewStockNote" reads "Stock Notes", the same text as "stockStockNotes" in the fourth
        // helper.
        result["viewStockNote"] = "Stock Notes"

        // These portfolio settings are plain toggle labels.
        result["portfolioSummaryEnabled"] = "Show Summary Portfolio"
        result["portfolioPieChartShowCash"] = "Portfolio Pie Show Cash"
        result["portfolioShowCashMissing"] = "Show Portfolio Missing Cash"
        result["portfolioDividendEnabled"] = "Show Portfolio Calculated Dividend"
        result["portfolioCalculateProfit"] = "Portfolio Calculate Profit"
        result["portfolioCalculateSplit"] = "Portfolio Calculate Stock Split"
        result["portfolioStockTransactionAscending"] = "Portfolio Transaction Ascending"

        // "symbolLookup" is lower-case here, unlike "stockStockLookup", and each value is shown as
        // written.
        result["symbolLookup"] = "symbol lookup"
        result["sentiment"] = "Sentiment"
        result["stockWatched"] = "Stock Watched"

        result["stockImportFrom"] = "import from"
        result["stockMenuImportFrom"] = "Import from"

        result["homeWidgetIndexFuture"] = "Stock Index / Future"
        result["homeWidgetMajorCryptos"] = "Major Cryptos"

        // "Interest" and "Other" earned and paid labels form two pairs of plain labels.
        result["interestEarned"] = "Interest Earned"
        result["interestPaid"] = "Interest Paid"
        result["otherEarned"] = "Other Earned"
        result["otherPaid"] = "Other Paid"
        // The last entry of the fifth helper. The sixth helper goes on with the "profit" keys, so
        // they stay together in the map's order.
        result["profit"] = "Profit"
    }

/**
 * Holds English display strings keyed by identifier. A value is either plain text or a format
 * pattern, and its placeholders fix the count, order and types of the arguments it takes.
 */
    // Adds a block of English dictionary entries to this map.
    private fun MutableMap<String, String>.fill6() {
        // Inside this extension function, a bare put calls put on the receiver map. In build, that
        // is the same LinkedHashMap the earlier helpers filled.
        put("profitCost", "Profit Cost")
        put("profitPercent", "Profit %")
        put("profitYtd", "Profit Ytd")
        // This key starts with a capital letter, unlike its neighbors. Lookups are case-sensitive,
        // so only this exact spelling finds it.
        put("ProfitCostYearToDate", "Profit Cost Ytd")
        put("profitPercentYearToDate", "Profit % Ytd")
        put("profit1yr", "Profit 1yr")
        put("profitCostYearOne", "Profit Cost 1yr")
        put("profitPercentYearOne", "Profit % 1yr")
        // The numbered store description keys pair a heading (odd numbers) with a description
        // (even numbers). The number is part of the key.
        put("storeStockAppDescription1", "Market Overview")
        put("storeStockAppDescription2", "quickly view the stock market, watchlists and your portfolios")
        put("storeStockAppDescription3", "Stock Details")
        put("storeStockAppDescription4", "real time stock quotes, key statistics, and stock change notifications")
        put("stockDividendOverview", "Dividend Overview")
        put("stockDividendAnnual", "Annual Dividend")
        put("stockDividendPayDate", "Pay Date")
        put("stockDividendExDate", "Ex-Date")
        // The payout frequency names run from monthly to irregular. They are labels only.
        put("stockDividendFrequency", "Payout Frequency")
        put("stockDividendFrequencyMonthly", "Monthly")
        put("stockDividendFrequencyQuarterly", "Quarterly")
        put("stockDividendFrequencySemiAnnual", "Semi-Annual")
        put("stockDividendFrequencyAnnual", "Annual")
        put("stockDividendFrequencyIrregular", "Irregular")
        put("stockDividendGrowthOneYear", "Dividend Growth (1Y)")
        put("stockDividendGrowthYears", "Years of Dividend Growth")
        // "%d" takes an integer year count: 7 gives "7 Years".
        put("stockDividendGrowthYearsValue", "%d Years")
        put("stockDividendHistory", "Dividend History")
        // One %s takes the symbol or name: "XYZ" gives "XYZ does not pay a dividend."
        put("stockDividendNotPaying", "%s does not pay a dividend.")
        // This pattern is the same as "stockForecastFormatSource" in the fifth helper, under a
        // different key. Both take the source first and the update text second.
        put("stockDataProvenance", "Source: %1\$s · Updated %2\$s")
        put("stockStatisticsGroupTotalValuation", "Total Valuation")
        put("stockStatisticsGroupValuationRatios", "Valuation Ratios")
        put("stockStatisticsGroupEnterpriseValuation", "Enterprise Valuation")
        put("stockStatisticsGroupFinancialPosition", "Financial Position")
        put("stockStatisticsGroupFinancialEfficiency", "Financial Efficiency")
        put("stockStatisticsGroupStockPriceStatistics", "Stock Price Statistics")
        put("stockStatisticsGroupShortSelling", "Short Selling")
        put("stockStatisticsGroupMargins", "Margins")
        put("stockStatisticsGroupDividendsYields", "Dividends & Yields")
        put("stockStatisticsGroupAnalystForecast", "Analyst Forecast")
        // The statistics labels use slashes with spaces in ratio names, as literal text.
        put("stockStatisticsEarningsYield", "Earnings Yield")
        put("stockStatisticsFcfYield", "FCF Yield")
        put("stockStatisticsNetCash", "Net Cash")
        put("stockStatisticsNetCashPerShare", "Net Cash Per Share")
        put("stockStatisticsEvToFcf", "EV / FCF")
        put("stockStatisticsPriceToFcf", "P / FCF")
        put("stockStatisticsBuybackYield", "Buyback Yield")
        put("stockStatisticsShareholderYield", "Shareholder Yield")
        put("calculatorCagrTitle", "CAGR Calculator")
        put("calculatorDividendTitle", "Dividend Calculator")
        put("calculatorFairValueTitle", "Fair Value Calculator")
        put("calculatorDcfTitle", "DCF Calculator")
        put("calculatorCalculate", "Calculate")
        put("calculatorInputs", "Inputs")
        put("calculatorResults", "Results")
        // A fixed disclaimer sentence with no placeholder.
        put("calculatorDisclaimer", "Estimates for educational purposes only, not financial advice.")
        // "N/A" is plain text with a slash.
        put("calculatorNotApplicable", "N/A")
        put("calculatorStartValue", "Start Value")
        put("calculatorEndValue", "End Value")
        put("calculatorYears", "Years")
        // "(%)" holds a literal percent sign. Formatting this label would read "%)" as a
        // specifier, so it must be shown as plain text.
        put("calculatorExpectedCagr", "Expected CAGR (%)")
        put("calculatorCagr", "CAGR")
        put("calculatorTotalReturn", "Total Return")
        put("calculatorTotalGain", "Total Gain")
        put("calculatorProjectedValue", "Value at Expected CAGR")
        put("calculatorInitialInvestment", "Initial Investment")
        put("calculatorSharePrice", "Share Price")
        put("calculatorDividendPerShare", "Annual Dividend / Share")
        // "(%/yr)" is also literal. These input labels are shown as stored.
        put("calculatorDividendGrowth", "Dividend Growth (%/yr)")
        put("calculatorSharePriceGrowth", "Price Growth (%/yr)")
        put("calculatorAnnualContribution", "Annual Contribution")
        put("calculatorReinvestDividend", "Reinvest Dividends (DRIP)")
        put("calculatorFinalValue", "Final Portfolio Value")
        put("calculatorTotalInvested", "Total Invested")
        put("calculatorTotalDividend", "Total Dividends")
        put("calculatorFinalAnnualIncome", "Final Annual Income")
        put("calculatorYieldOnCost", "Yield on Cost")
        put("calculatorShares", "Shares")
        put("calculatorYearByYear", "Year by Year")
        // "%d" needs an integer year number: 3 gives "Year 3".
        put("calculatorFormatYear", "Year %d")
        put("calculatorDividend", "Dividend")
        put("calculatorPrice", "Price")
        put("calculatorEps", "EPS (TTM)")
        put("calculatorExpectedGrowth", "Expected Growth (%)")
        put("calculatorTargetPe", "Target PE")
        // This value starts with "=" and no word before it. It is shown after the target field as
        // stored.
        put("calculatorTargetPeHint", "= growth rate")
        put("calculatorBookValuePerShare", "Book Value / Share")
        put("calculatorLynchFairValue", "Peter Lynch Fair Value")
        put("calculatorGrahamNumber", "Graham Number")
        put("calculatorFairValue", "Fair Value")
        put("calculatorUpside", "Upside")
        // "(M)" is part of the label text. No unit conversion happens in this map.
        put("calculatorFreeCashFlow", "Free Cash Flow (M)")
        put("calculatorGrowthYears1To5", "Growth Years 1-5 (%)")
        put("calculatorGrowthYears6To10", "Growth Years 6-10 (%)")
        put("calculatorTerminalGrowth", "Terminal Growth (%)")
        put("calculatorDiscountRate", "Discount Rate (%)")
        put("calculatorNetCash", "Net Cash (M)")
        put("calculatorSharesOutstanding", "Shares Outstanding (M)")
        // A validation message with no arguments.
        put("calculatorDiscountRateTooLow", "The discount rate must be higher than the terminal growth rate.")
        put("calculatorIntrinsicValue", "Intrinsic Value / Share")
        put("calculatorMarginOfSafety", "Margin of Safety")
        // The "10-Year" in this label is fixed text.
        put("calculatorPresentValueOfCashFlow", "PV of 10-Year Cash Flows (M)")
        put("calculatorPresentTerminalValue", "PV of Terminal Value (M)")
        put("calculatorEnterpriseValue", "Enterprise Value (M)")
        put("calculatorEquityValue", "Equity Value (M)")
        put("calculatorProjectedCashFlow", "Projected Free Cash Flow (M)")
        put("calculatorGrowth", "Growth")
        put("calculatorPresentValue", "PV")
        put("alertCommonConditions", "Commonly Used Alerts")
        put("alertEnableNotifications", "Turn On Notifications")
        put("alertOpenSettings", "Open Settings")
        put("alertPermissionNotRequested", "Turn on notifications to hear when an alert triggers.")
        put("alertPermissionDenied", "Notifications are off, so triggered alerts can't reach this device.")
        put("alertPermissionQuiet", "Notifications arrive quietly, without banners or sounds.")
        // One %s takes the distance text: "5%" gives "5% to target".
        put("alertDistanceToTarget", "%s to target")
        // Three positional arguments: a word (%1$s) and two integers (%2$d, %3$d). ("Page", 2, 5)
        // gives "Page 2 of 5"; passing the numbers as Strings throws
        // IllegalFormatConversionException.
        put("pdfPageOfTotal", "%1\$s %2\$d of %3\$d")
        put("stockTradeOrderMarket", "Market")
        put("stockTradeOrderStopLimit", "Stop Limit")
        put("stockTradeOrderStopMarket", "Stop Market")
        put("stockTradeOrderGoodForTheDay", "Good For The Day")
        put("stockTradeOrderGoodTillCanceled", "Good Till Canceled")
        put("stockTradeOrderStatusCancelled", "Canceled")
        put("stockTradeOrderStatusSubmitted", "Submitted")
        put("stockTradeOrderStatusTriggered", "Triggered")
        put("stockTradeOrderStatusFilled", "Filled")
        put("stockTradeOrderStatusExpired", "Expired")
        // One %s before a literal "@": "100" gives "100 @ market".
        put("stockTradeOrderAtMarketFormat", "%s @ market")
        put("chartComparisonVs", "vs")
        put("chartLineTypeLine", "Line")
        put("chartLineTypeCandles", "Candles")
        put("chartLineTypeHeikinAshi", "Heikin Ashi")
        // "%d period" and "%d periods" each take an integer: 1 with the first gives "1 period", 14
        // with the second gives "14 periods".
        put("chartFormatPeriod", "%d period")
        put("chartFormatPeriods", "%d periods")
        // "%K" and "%D" in these two labels are literal text, not specifiers. Formatting them
        // would make Formatter try to read "%K" or "%D" as a conversion, so they are shown as
        // plain text.
        put("chartParamKPeriod", "%K Period")
        put("chartParamDPeriod", "%D Period")
        put("chartParamAcceleration", "Acceleration")
        put("chartParamMaxAcceleration", "Max Acceleration")
        put("chartParamDeviation", "Deviation")
        put("chartParamFastPeriod", "Fast Period")
        put("chartParamSlowPeriod", "Slow Period")
        put("chartParamSignalPeriod", "Signal Period")
        put("chartParamFastLimit", "Fast Limit")
        put("chartParamSlowLimit", "Slow Limit")
        put("chartParamVolumeFactor", "Volume Factor")
        // "%d" takes an integer length: 20 gives "Length 20".
        put("chartParamLengthFormat", "Length %d")
        put("chartSignalBuy", "Buy Signal")
        put("chartSignalSell", "Sell Signal")
        put("chartSignalOverbought", "Overbought")
        put("chartSignalOversold", "Oversold")
        put("chartCrossUp", "Cross Up")
        put("chartCrossDown", "Cross Down")
        // The date type labels spell out numbers in words.
        put("dateTypeTwoHour", "Two Hour")
        put("dateTypeFourHour", "Four Hour")
        put("dateTypeFiveYear", "Five Year")
        put("dateTypeTenYear", "Ten Year")
        put("exchangeShanghai", "Shanghai")
        put("exchangeShenzhen", "Shenzhen")
        put("exchangeShanghaiShenzhen", "Shanghai, Shenzhen")
        put("exchangeHongKong", "Hong Kong")
        // The duration labels write numbers as digits inside fixed text.
        put("portfolioDurationOneDay", "1 day")
        put("portfolioDurationOneMonth", "1 month")
        put("portfolioDurationThreeMonths", "3 months")
        put("portfolioDurationSixMonths", "6 months")
        put("portfolioDurationOneYear", "1 year")
        put("portfolioDurationTwoYears", "2 years")
        put("portfolioDurationAllTime", "All time")
        // The mortgage product names are fixed labels, including "5/1-Yr", which is plain text.
        put("stockMortgageFixed30", "30-Yr Fixed")
        put("stockMortgageFixed15", "15-Yr Fixed")
        put("stockMortgageArm5", "5/1-Yr ARM")
        put("stockPeRatio", "P/E Ratio")
        put("stockEarningsPerShare", "Earnings Per Share")
        // "%s - Ascending" takes a field name: "Price" gives "Price - Ascending". The descending
        // form on the next line works the same way.
        put("stockScreenSortAscendingFormat", "%s - Ascending")
        put("stockScreenSortDescendingFormat", "%s - Descending")
        put("stockPortfolioNoOpenPositions", "No open positions")
        put("stockWinningTrade", "Winning Trade")
        // One %s goes after "changed to: ", then two \n escapes leave an empty line before the
        // note. The note line starts with a space.
        put("portfolioDisplayFieldChangedMessage", "changed to: %s\n\n note: profit = gain + unrealized gain")
        put("stockInsiderDisposition", "Disposition")
        put("stockInsiderAcquisition", "Acquisition")
        // The two orientation messages hold fixed sentences and take no arguments.
        put("chartChangedToPortraitMessage", "Changed chart to Portrait Mode. Please go back and open the chart to see the changes.")
        put("chartChangedToLandscapeMessage", "Changed chart to Landscape Mode. Please go back and open the chart to see the changes.")
        put("chartAdvancedShort", "Adv.")
        put("chartStandardShort", "Std.")
        // Two positional %s: the portfolio name first and then the creator. ("Main", "name") gives
        // "Main portfolio chart (created by name)".
        put("stockFormatPortfolioChartShareMessage", "%1\$s portfolio chart (created by %2\$s)")
        put("inappPurchaseNotVerified", "Your purchase could not be verified. Please check your connection and restore purchases. You will not be charged again.")
        put("inappSignInForVirtualFunds", "Sign in to receive your virtual trading funds.")
        put("inappPurchaseNotRecognized", "This purchase was not recognized. Please contact support.")
        put("inappLifetimePayment", "Lifetime payment")
        put("inappMonthlyPayment", "Monthly payment")
        put("inappAnnualPayment", "Annual payment")
        put("inappAllFeaturesSubtitle", "no ads, no restrictions, advanced charts / indicators / alerts")
        // The "16%" is plain text inside the subtitle. Show it as is, because formatting would
        // read the "%" as a specifier.
        put("inappAnnualSavingSubtitle", "save 16% compared to monthly payment")
        put("inappExchangeRealtimeData", "Exchange Realtime Data")
        put("inappLoginRequired", "User login required")
        put("inappVirtualFundLoginMessage", "Please login to your account so that the purchased virtual fund can be associated to your account. \nLogin now?")
        put("inappSubscriptionOtherAccountTitle", "Subscription belongs to another account")
        // One %s takes where the subscription is billed. The value has no other placeholder.
        put("inappSubscriptionBilledElsewhere", "Your active subscription is billed through %s. Manage or cancel it there before starting an App Store subscription.")
        put("inappSubscriptionChangeUnavailable", "Subscription change unavailable")
        put("inappSubscriptionAlreadyActive", "This App Store subscription is already active.")
        put("inappSubscriptionPurchaseInProgress", "A subscription purchase is already in progress. Please wait for it to finish.")
        put("inappAppComparison", "App Comparison")
        put("inappFree", "Free")
        put("inappPremium", "Paid Plans")
        put("inappAds", "Ads")
        // "#" is literal text in these limit labels.
        put("inappMaxWatchlists", "Max # of Watchlist")
        put("inappMaxPortfolios", "Max # of Portfolio")
        put("inappMaxSymbolsPerWatchlist", "Max # each Watchlist")
        put("inappMaxSymbolsPerPortfolio", "Max # each Portfolio")
        put("inappMaxPdfReports", "Max # of PDF Report")
        put("inappMaxSymbolTags", "Max # of Symbol Tag")
        put("inappMaxEmailAlerts", "Max # of Email Alert")
        put("inappMaxChartSettings", "Max # of Chart Setting")
        put("inappMaxBacktestings", "Max # of Backtesting")
        put("inappMaxBacktestingStrategies", "Max # of Backtesting Strategy")
        put("inappAdvancedAlerts", "Advanced Alerts")
        put("inappExpandAllCharts", "Expand All Charts")
        put("inappAlertSmsDelay", "Alert SMS delay")
        put("inappUnlimited", "Unlimited")
        put("portfolioAllTime", "All Time")
        put("portfolioDisplayYtdGain", "Ytd Gain")
        put("portfolioDisplayY1Gain", "Y1 Gain")
        put("portfolioDisplayYtdRealizedGain", "Ytd Realized Gain")
        put("portfolioDisplayY1RealizedGain", "Y1 Realized Gain")
        put("portfolioDisplayTotalProfit", "Total Profit")
        put("portfolioDisplayYtdProfit", "Ytd Profit")
        put("portfolioDisplayY1Profit", "Y1 Profit")
        // "at %s" takes a date text: "May 1" gives "at May 1".
        put("stockTransactionAtDate", "at %s")
        put("stockUnlistedSymbolSampleName", "My unlisted symbol can be used for portfolio tracking")
        put("stockTradingStrategyExampleIndicator", "Example Indicator")
        put("stockTradingStrategyExampleCandlestick", "Example Candlestick")
        put("menuWeb", "Web")
        put("menuWebsite", "Website")
        put("widgetStockMap", "Stock Map")
        // The commas and hyphen are literal in this description.
        put("widgetStockMapDescription", "Stock Map - DOW, SP500, SP100, and more")
        put("widgetComparisonDescription", "Comparison - Indexes, Futures and your custom Stock Comparison")
        put("widgetPortfolioSummary", "Portfolio Summary")
        put("widgetPortfolioList", "Portfolio List")
        put("widgetStockSummary", "Stock Summary for single stock")
        put("widgetViewAll", "view all")
        // The trading hours are fixed text. They are not computed here, so changing hours means
        // editing these values.
        put("stockTradingHoursRegularSession", "Monday through Friday 9:30 a.m. to 4:00 p.m. ET.")
        put("stockTradingHoursExtendedTrading", "Extended-hours Trading")
        put("stockTradingHoursPreMarket", "Pre-market trading: 4:00 a.m. to 9:30 a.m. ET.")
        put("stockTradingHoursAfterHours", "After-hours trading: 4:00 p.m. to 8:00 p.m. ET.")
        put("stockRSSSite", "Site")
        // Hint text for an empty field. It holds no %, so it is shown as stored.
        put("stockRSSSitePlaceholder", "e.g. bloomberg.com")
        put("stockRSSKeyword", "Keyword")
        // This hint has no placeholder; the comma and wording are plain text.
        put("stockRSSKeywordPlaceholder", "e.g. aapl, empty for any keywords")
        put("stockEtfsByCategory", "ETFs By Category")
        put("stockEtfsByFundFamily", "ETFs By Fund Family")
        put("stockEtfsByLeverage", "ETFs By Leverage")
        put("stockTopRatedEtfs", "Top Rated ETFs")
        put("stockActionAddCryptoConversion", "Add Crypto Conversion")
        put("stockActionEditCryptoConversion", "Edit Crypto Conversion")
        put("homeIndexFutureThreeColumns", "Index / Future 3 Columns")
        put("homeQuoteHeatmap", "Quote Heatmap")
        put("homeTodayWidgetSymbol", "Today Widget Symbol")
        put("stockSelectStock", "Select Stock")
        put("userInviteYourFriend", "Invite your friend")
        put("alertSortByAlertType", "By Alert Type")
        put("alertSortByStatus", "By Status")
        put("alertSortByCreatedDate", "By Created Date")
        put("alertSortByTriggeredDate", "By Triggered Date")
        put("alertNotificationClearHistoryConfirm", "Are you sure you want to clear all notification history?")
        put("alertTypeCommon", "Common")
        put("selectIcon", "Select Icon")
        // One %s takes the group name: "Tech" gives "Change Tech Order".
        put("stockComparisonChangeOrder", "Change %s Order")
        put("stockSectionManageGroups", "Manage Section Groups")
        // Three positional %s: from-rating, to-rating and then the firm or date text. ("Hold",
        // "Buy", "x") gives "Hold to Buy - x".
        put("stockUpgradeDowngradeChartItemFormat", "%1\$s to %2\$s - %3\$s")
        put("stockEtfByCategory", "By Category")
        put("stockEtfByFundFamily", "By Fund Family")
        put("stockEtfByLeverage", "By Leverage")
        put("stockEtfNoLeverage", "No Leverage")
        // One %s takes the leverage text: "2x" gives "Leverage: 2x".
        put("stockEtfLeverageFormat", "Leverage: %s")
        put("stockEtfTopRated", "Top Rated ETFs")
        put("stockOptionDeltaCount", "Delta Count")
        // "%d" needs an integer: 3 gives "delta: 3".
        put("stockOptionDeltaCountFormat", "delta: %d")
        put("stockFinancialToggleExpandCollapse", "Toggle Expand / Collapse")
        put("stockFinancialViewPdf", "View PDF")
        put("stockTrendingPremarket", "Premarket")
        put("stockTrendingRegular", "Regular")
        put("stockTrendingAfterHour", "After Hour")
        put("stockCurrencyRates", "Currency Rates")
        put("stockScanBeforeLastTrade", "before last trade")
        // The \n puts "Upgrade Now" on its own line, starting with a space.
        put("stockStrategyPremiumTransactionsBlurred", "Included with every paid plan. Subscribe to show all transactions.\n Upgrade Now")
        put("stockOpenDividendCalculator", "Open in Dividend Calculator")
        put("stockOpenDcfCalculator", "Open in DCF Calculator")
        put("stockOpenFairValueCalculator", "Open in Fair Value Calculator")
        put("calculatorSensitivity", "Sensitivity: Intrinsic Value / Share")
        // A fixed explanation for a sensitivity table, with no placeholder.
        put("calculatorSensitivityNote", "Rows: discount rate. Columns: terminal growth. The highlighted cell uses your inputs.")
        put("aiScreenerUndo", "Undo")
        put("aiScreenerUndone", "Restored the criteria from before the AI change.")
        // "%s to low" and "%s to high" each take one text argument placed before the words.
        put("stockForecastFormatToLow", "%s to low")
        put("stockForecastFormatToHigh", "%s to high")
        put("stockForecastImpliedForwardPe", "Forward PE (implied)")
        put("upcomingEventsTitle", "Upcoming Events")
        put("upcomingEventsScopeAll", "Watchlists & Portfolios")
        put("upcomingEventsExDividend", "Ex-Dividend")
        // The middle dot between the words is a single character in the text.
        put("upcomingEventsEarningsBeforeOpen", "Expected earnings · Before open")
        put("upcomingEventsEarningsAfterClose", "Expected earnings · After close")
        // Two positional %s around an en dash: ("May 1", "May 3") gives "Expected earnings · May 1
        // – May 3".
        put("upcomingEventsEarningsEstimated", "Expected earnings · %1\$s – %2\$s")
        // One %s takes the yield text, which must carry its own percent sign: "2.5%" gives
        // "Ex-dividend · 2.5% yield".
        put("upcomingEventsExDividendYield", "Ex-dividend · %s yield")
        put("upcomingEventsHeld", "In portfolio")
        // A fixed empty-state sentence with no arguments.
        put("upcomingEventsEmptyNoSymbols", "Add stocks to a watchlist or portfolio to see their upcoming earnings and ex-dividend dates here.")
        // Two integers: the day count, then the stock count. (30, 12) gives "No earnings or
        // ex-dividend dates in the next 30 days for your 12 stocks."
        put("upcomingEventsEmptyNoEvents", "No earnings or ex-dividend dates in the next %1\$d days for your %2\$d stocks.")
        // A fixed footnote of three sentences, with no placeholder.
        put("upcomingEventsFootnote", "Dates are in US Eastern time. Earnings dates are expected dates and can move until the company confirms them. Expected ex-dividend dates are projected from the payment history.")
        put("upcomingEventsCalendarEarningTitle", "%s earnings")
        put("upcomingEventsCalendarExDividendTitle", "%s ex-dividend date")
        put("dividendIncomeTitle", "Dividend Income")
        put("dividendIncomeAnnual", "Estimated annual income")
        put("dividendIncomeMonthly", "Monthly average")
        put("dividendIncomePortfolioYield", "Portfolio yield")
        put("dividendIncomeYieldOnCost", "Yield on cost")
        put("dividendIncomeByHolding", "Income by holding")
        // Two positional %s: the share count text and the yield text. ("10", "3%") gives "10
        // shares · 3% yield".
        put("dividendIncomeHoldingDetail", "%1\$s shares · %2\$s yield")
        put("dividendIncomeNextExDate", "Ex-div %s")
        put("dividendIncomeNonPayers", "Holdings without a dividend: %s")
        put("dividendIncomeEmpty", "No open holding in this portfolio pays a dividend.")
        // A single %s near the end takes the currency name. The rest is fixed text.
        put("dividendIncomeFootnote", "Estimated from each stock's indicated annual dividend (or its last 12 months of payments) and today's market value, in %s. Holdings with recorded dividends use what you entered for the last 12 months. Actual payments, taxes and currency rates may differ.")
        // The \n splits the empty-state text into two lines.
        put("alertListEmptyMessage", "No alerts yet.\nCreate one to be notified when a stock reaches your target.")
        // One %s takes the distance text: "8%" gives "8% below high".
        put("stockPrice52WeekBelowHigh", "%s below high")
        put("stockPrice52WeekAtHigh", "at high")
        put("stockSortByFromFiftyTwoWeekHigh", "By % From 52-Week High")
        put("upcomingEventsEarningsExpected", "Expected earnings")
        put("upcomingEventsExDividendExpected", "Expected ex-dividend")
        put("upcomingEventsExDividendExpectedYield", "Expected ex-dividend · %s yield")
        put("upcomingEventsNotAnnounced", "Next earnings date not announced yet: %s")
        // The tilde is literal and sits right before the date: "May 1" gives "Ex-div ~May 1
        // (est.)".
        put("dividendIncomeNextExDateExpected", "Ex-div ~%s (est.)")
        // Two positional %s: share count and then the amount text.
        put("dividendIncomeHoldingRecordedDetail", "%1\$s shares · %2\$s from your recorded dividends")
        put("noteCalculatorInsert", "Insert")
        put("noteKeyboard", "Keyboard")
        put("noteAiImprove", "Improve with AI")
        put("noteAiShorten", "Make Shorter")
        put("noteAiProfessional", "More Professional")
        put("noteAiGrammar", "Fix Grammar")
        put("noteAiSummarize", "Summarize")
        put("noteAiInsertBelow", "Insert Below")
        put("noteAiContinue", "Continue")
        // A fixed disclosure paragraph with no placeholder.
        put("noteAiDisclosure", "To improve your note, its text is sent to an AI provider to write a suggestion. Nothing changes until you choose Replace or Insert Below. Each use counts toward your daily AI requests.")
        // "2,000" is fixed text with a comma. The limit is not passed in here.
        put("noteAiTooLong", "Notes longer than 2,000 characters can't be improved with AI.")
        put("aiWatchAdGenerate", "Watch ad to generate analysis")
        // A fixed notice with no arguments.
        put("aiDailyFreeAnalysis", "One free stock analysis per day across all symbols. Watch an ad for each additional analysis.")
        put("aiRewardUnavailable", "No rewarded ad is available right now. Please try again later.")
        put("fundValuationTitle", "Valuation & Health")
        put("fundFinancialHealth", "Financial Health")
        put("fundAltmanZ", "Altman Z-Score")
        put("fundZoneSafe", "Safe zone")
        put("fundZoneGrey", "Grey zone")
        put("fundZoneDistress", "Distress zone")
        // Two positional %s: the distress threshold first, then the safe threshold. ("1.8", "3.0")
        // gives "Bankruptcy-risk model: below 1.8 distress, above 3.0 safe."
        put("fundAltmanNote", "Bankruptcy-risk model: below %1\$s distress, above %2\$s safe.")
        put("fundPiotroski", "Piotroski F-Score")
        put("fundScoreStrong", "Strong")
        put("fundScoreAverage", "Average")
        put("fundScoreWeak", "Weak")
        put("fundPiotroskiNote", "Nine pass/fail tests of profitability, leverage and efficiency.")
        put("fundRating", "Rating")
        // One %s before the literal " / 5 overall". "4" gives "4 / 5 overall".
        put("fundRatingOverall", "%s / 5 overall")
        put("fundDebtToEquity", "Debt / Equity")
        put("fundGroupValuation", "Valuation")
        put("fundGrowthYoY", "Growth (YoY)")
        put("fundFcfYield", "FCF Yield")
        put("fundGrossMargin", "Gross Margin")
        put("fundNetMargin", "Net Margin")
        put("fundOperatingIncome", "Operating Income")
        put("fundEpsDiluted", "EPS (Diluted)")
        put("fundFreeCashFlow", "Free Cash Flow")
        put("fundNetDebtEbitda", "Net Debt / EBITDA")
        put("fundInterestCoverage", "Interest Coverage")
        // One %s takes the median value: "12.0" gives "5y median 12.0".
        put("fund5yMedian", "5y median %s")
        put("fundNoValuation", "Valuation history and health scores are not available for this symbol.")
        put("fundHoldingsTitle", "Fund Holdings")
        put("fundHeldByFunds", "Held by Funds")
        put("fundIssuer", "Issuer")
        put("fundAssetClass", "Asset Class")
        put("fundExpenseRatio", "Expense Ratio")
        put("fundAum", "Assets Under Management")
        put("fundNav", "NAV")
        put("fundHoldingsCount", "Holdings")
        put("fundInception", "Inception")
        put("fundTop10Weight", "Top 10 Weight")
        put("fundTopHoldings", "Top Holdings")
        put("fundSectorWeights", "Sector Weights")
        put("fundCountryWeights", "Country Weights")
        // Two positional %s: the count of funds, then the symbol. ("500", "XYZ") gives "500 US
        // ETFs and mutual funds hold XYZ".
        put("fundHeldByCount", "%1\$s US ETFs and mutual funds hold %2\$s")
        put("fundValueHeld", "Value Held")
        put("fundWeightInFund", "Weight in Fund")
        put("fundNoHoldings", "Fund holdings are not available for this symbol.")
        put("flowTitle", "Revenue & Expenses")
        put("flowRevenueBy", "Revenue by")
        put("flowSegment", "Segment")
        put("flowRegions", "Regions")
        // "%s YoY" takes the change text, which must hold its own sign and percent.
        put("flowYoY", "%s YoY")
        // The value starts with a literal "%". It must be shown as plain text and not formatted.
        put("flowOfRevenue", "% of Revenue")
        // "vs %s" takes the period name: "Q1" gives "vs Q1".
        put("flowVsPeriod", "vs %s")
        put("flowTapHint", "Tap a flow for details")
        put("flowCostOfRevenue", "Cost of Revenue")
        put("flowGrossLoss", "Gross Loss")
        put("flowOtherIncome", "Other Income")
        put("flowOtherOperatingIncome", "Other Operating Income")
        put("flowTaxBenefit", "Income Tax Benefit")
        put("flowNetIncome", "Net Income")
        put("flowNetLoss", "Net Loss")
        put("flowSgna", "Selling, General & Admin")
        put("flowRnd", "Research & Development")
        put("flowOtherOpex", "Other Operating Expenses")
        // The last entry of the sixth helper. The seventh helper goes on with the remaining flow
        // labels.
        put("flowInterestExpense", "Interest Expense")
    }

/**
 * Each value is looked up by its key, so renaming a key cuts off every lookup that still uses the
 * old one. The text itself can be reworded as long as its placeholders stay the same.
 */
    // Fills the map with English UI strings.
    private fun fill7(result: MutableMap<String, String>) {
        // Inside with(result), a bare put resolves to result.put, so these calls fill the map that
        // build passed in. Nothing from the block is returned.
        with(result) {
            // These entries follow the flow labels from the sixth helper in the map's iteration
            // order.
            put("flowOtherExpenses", "Other Expenses")
            put("flowIncomeTax", "Income Tax")
            put("flowExpenses", "Expenses")
            put("flowGrossProfitAndOther", "Gross Profit & Other Income")
            put("stockStatementTitle", "Statements & Ratios")
            put("stockStatementRatios", "Ratios")
            put("stockStatementTtm", "TTM")
            put("stockStatementNoData", "No statement data is available for this symbol.")
            // One %s takes the update text: "today" gives "Updated today".
            put("stockStatementFormatUpdated", "Updated %s")
            put("stockStatementFormatYoy", "%s YoY")
            put("stockStatementOpen", "Statements, Ratios & TTM")
            put("marketSessionPreMarket", "Pre-market")
            put("marketSessionOpen", "Market open")
            put("marketSessionAfterHours", "After hours")
            put("marketSessionClosed", "Market closed")
            // Each session countdown takes one %s for a time text: "2h" gives "opens in 2h".
            put("marketSessionFormatOpensIn", "opens in %s")
            put("marketSessionFormatClosesIn", "closes in %s")
            put("marketSessionFormatEndsIn", "ends in %s")
            put("marketSessionPreShort", "Pre")
            put("marketSessionAfterShort", "After")
            // Each reference line label takes one %s for the price text: "150.00" gives "Target
            // high 150.00".
            put("chartReferenceFormatTargetHigh", "Target high %s")
            put("chartReferenceFormatTargetAverage", "Avg target %s")
            put("chartReferenceFormatTargetLow", "Target low %s")
            put("chartReferenceFormatYourCost", "Your cost %s")
            // The one- and two-letter badge texts are fixed and stored exactly as shown.
            put("stockEventBadgeEarning", "E")
            put("stockEventBadgeExDividend", "Ex")
            put("stockEventBadgeToday", "today")
            put("stockScreenStartersTitle", "Start with an example")
            // This hint is two clauses joined by a semicolon, with no placeholder.
            put("stockScreenStarterHint", "Tap to run. Results match the conditions; they are not recommendations.")
            put("stockScreenStarterSave", "Save to My Screens")
            // The \" escapes put real double quotes into the value around %s. "Growth" gives:
            // Saved as "Growth".
            put("stockScreenStarterFormatSaved", "Saved as \"%s\"")
            put("stockScreenStarterExchange", "Exchange")
            // The string goes on the next source line but is a single literal. The break lies
            // between the call's arguments and adds no newline to the value.
            put("stockScreenStarterExplainSma50",
                "Stocks whose price just crossed above the 50-day moving average, a common sign that a short-term uptrend may be starting. Small and mid caps only.")
            put("stockScreenStarterExplainVolume",
                "Stocks trading between 500 thousand and 10 million shares today: liquid names that are easy to buy and sell.")
            put("stockScreenStarterExplainReturn",
                "Stocks that at least doubled over the past year. Strong momentum, but often volatile.")
            put("stockScreenStarterExplainYearHigh", "Stocks trading at a new 52-week high.")
            // The apostrophe in the value on the next line is a curly one, not ASCII. A search for
            // an ASCII apostrophe will not match it.
            put("stockScreenStarterExplainGapUp",
                "Stocks that opened at least 10% above yesterday’s close, usually on news.")
            put("stockScreenStarterExplainSignals",
                "Stocks showing three bullish chart signals at once: above the 10-day EMA, a MACD buy signal and a doji candle.")
            put("privacyModeHideAmounts", "Hide Amounts")
            put("privacyModeShowAmounts", "Show Amounts")
            // The semicolon is plain text. The message takes no arguments.
            put("privacyModeHiddenMessage", "Amounts hidden on this device; percentages still show.")
            put("privacyModeShownMessage", "Amounts shown")
            // "%d" takes an integer bar count: 20 gives "20 bars".
            put("chartMeasureFormatBars", "%d bars")
            put("marketMoverPeriodTitle", "Gainers & Losers by Period")
            put("marketMoverPeriodOneYear", "1 Year")
            put("marketMoverPeriodOneWeek", "1 Week")
            put("marketMoverPeriodTwoYears", "2 Years")
            // "$2" is a dollar sign followed by a digit. A digit cannot start a Kotlin identifier,
            // so no template is read and the "$" stays literal.
            put("marketMoverPeriodNote", "US stocks over $2B market cap")
            put("stockStatementSegments", "Segments")
            put("stockStatementBySegment", "Revenue by Segment")
            put("stockStatementByRegion", "Revenue by Region")
            // The message on the next line is a single literal split only in the source. It has no
            // placeholder.
            put("databaseUnreadableMessage",
                "Stock Master can't read its data file on this device. Reset the app data to start again? The damaged file is kept in the app's Documents folder.")
            put("stockScreenDiscoveryGroupToday", "Today")
            put("stockScreenDiscoveryGroupValueIncome", "Value and income")
            put("stockScreenDiscoveryGroupTechnical", "Technical signals")
            put("stockScreenDiscoveryLargeCapGainers", "Large-cap gainers today")
            put("stockScreenDiscoveryLargeCapLosers", "Large-cap losers today")
            put("stockScreenDiscoveryMostActive", "Most active stocks")
            put("stockScreenDiscoveryLowPe", "Low P/E large caps")
            put("stockScreenDiscoveryDividendPayers", "Dividend payers")
            put("stockScreenDiscoverySma50", "Crossed above the 50-day average")
            // The "1%" in the next two explanations is plain text. These values must be shown as
            // is, because formatting would read that "%" as a specifier.
            put("stockScreenDiscoveryExplainGainers", "Established US companies with a session gain of at least 1%.")
            put("stockScreenDiscoveryExplainLosers", "Established US companies with a session loss of at least 1%.")
            // The next line is a fixed sentence about ranking, with no arguments.
            put("stockScreenDiscoveryExplainActive",
                "Ranks qualifying companies by absolute shares traded. Volume is the ranking, not another match rule or same-time relative volume.")
            put("stockScreenDiscoveryExplainLowPe",
                "Large US companies with a positive reported P/E from 1 to 15, ranked lowest first.")
            put("stockScreenDiscoveryExplainDividend",
                "Established US companies with a reported yield of at least 3%. A high yield is not evidence that a dividend is safe.")
            // A long fixed notice on the next line with no arguments.
            put("stockScreenDiscoveryExplainSma50",
                "Shows the stored daily SMA-50 crossover signal. The scan completion date is unavailable, so this does not claim it fired in the latest completed session or remains above the average.")
            put("stockScreenDiscoveryScope", "Scope")
            put("stockScreenDiscoveryRanking", "Ranking")
            put("stockScreenDiscoveryQuoteObservations", "Quote observations")
            put("stockScreenDiscoveryQuoteDateUnavailable", "Quote snapshot date unavailable")
            // One %s takes the date text, followed by a literal " ET".
            put("stockScreenDiscoveryQuoteDateFormat", "Quote snapshots dated %s ET")
            put("stockScreenDiscoveryQuoteDatesMixedFormat", "Mixed quote snapshot dates: %s ET")
            // Two integers: the number shown and the total. (25, 140) gives "Displaying 25 of 140
            // total".
            put("stockScreenDiscoveryDisplayedTotalFormat", "Displaying %1\$d of %2\$d total")
            // One integer: 25 gives "Displaying 25 · total unavailable".
            put("stockScreenDiscoveryDisplayedTotalUnavailableFormat", "Displaying %d · total unavailable")
            put("stockScreenDiscoveryShareCriteria", "Share Criteria")
            put("stockMetricHistoryTitle", "Metric history")
            put("stockMetricRevenueHistory", "Revenue history")
            put("stockMetricFcfHistory", "Free cash flow history")
            put("stockMetricRevenueDefinition",
                "Revenue is income from the company’s ordinary business activities.")
            put("stockMetricFcfDefinition",
                "Free cash flow is operating cash flow minus capital expenditure outflow. It can be negative and is not the same as earnings.")
            put("stockMetricNoData", "History is unavailable. Try again later.")
            put("stockMetricDisabled", "Metric history is not available yet.")
            put("stockMetricNotMeaningful", "Not meaningful")
            put("stockMetricNotAvailable", "Not available")
            put("stockMetricFormatEnd", "Period ended %s")
            // Two positional %s around a middle dot: the change and then a note.
            put("stockMetricFormatYoy", "YoY change: %1\$s · %2\$s")
            // One %s takes the retrieval time. The sentence after it is fixed.
            put("stockMetricFormatRetrieved", "Retrieved %s. Retrieval time is not a report date.")
            put("stockMetricCoverageComplete", "History coverage is sufficient.")
            put("stockMetricCoverageIncomplete", "History is incomplete; missing values are not estimated.")
            put("stockMetricCoverageStale", "History may be out of date.")
            // The definition on the next line is plain text; its "%" is absent, so formatting
            // would not change it.
            put("stockMetricGrowthNote",
                "Percentage growth is shown only when the same fiscal period one year earlier has a positive value.")
            put("stockMetricOpenStatements", "Open full statements")
            put("stockMetricViewChart", "View history chart")
            put("etfComparisonTitle", "ETF comparison")
            put("etfComparisonOpen", "Compare ETF fundamentals")
            put("etfComparisonLoading", "Loading ETF profiles…")
            put("etfComparisonExpenseRatio", "Annual expense ratio")
            put("etfComparisonAum", "Assets under management")
            put("etfComparisonCurrencyUnavailable", "Reporting currency is unavailable; no currency is assumed.")
            put("etfComparisonHoldingsCount", "Reported holdings count")
            put("etfComparisonLargestDisclosed", "Largest 10 disclosed weights")
            // The explanation on the next line has no placeholder.
            put("etfComparisonPartialBasket",
                "Sum of the largest disclosed rows in the returned partial basket; this is not proven whole-fund concentration.")
            put("etfComparisonDisclosedHoldings", "Largest disclosed holdings")
            put("etfComparisonPartialHoldings", "The returned holdings list may be partial.")
            put("etfComparisonSectors", "Leading disclosed sectors")
            put("etfComparisonCountries", "Leading disclosed countries")
            put("etfComparisonProfileDate", "Profile as of")
            // A fixed note with a semicolon and no arguments.
            put("etfComparisonNotHoldingsDate", "Profile date only; a holdings-specific date is unavailable.")
            put("stockOptionTabChains", "Chains")
            put("stockOptionTabWatched", "Watched")
            put("stockOptionSeeFullChain", "See full chain")
            put("stockOptionChainEmpty", "No option chain available.")
            put("userDataBulkDeleteTitle", "Delete from your account?")
            // Two positional %s: the number deleted and the total. ("3", "10") gives "3 of 10
            // items were deleted on this device. ..."
            put("userDataBulkDeleteMessage",
                "%1\$s of %2\$s items were deleted on this device. Delete them from your account on all your devices too?")
            put("userDataBulkDeleteRestoreMessage",
                "Nothing was deleted from your account. Bring the deleted items back to this device?")
            put("userDataSignOutUnsyncedMessage",
                "Some changes on this device are not saved to your account yet. Sign out and discard them?")
            put("cryptoResearch", "Crypto Research")
            put("cryptosResearchHistory", "History")
            put("cryptoPegWatch", "USD peg deviation")
            put("cryptoCirculatingSupply", "Circulating supply")
            put("cryptoTotalSupply", "Total supply")
            put("cryptoMaxSupply", "Maximum supply")
            put("cryptoDilutedValue", "Fully diluted value")
            put("cryptoCirculatingPercent", "Circulating supply (%)")
            put("cryptoTurnover", "Volume / market cap (%)")
            // The notice on the next line has no placeholder.
            put("cryptoCoverageNote",
                "Covered spot venues only. Volume is not liquidity or an execution recommendation. Market values are USD; supplies are token units.")
            // These research labels are plain text.
            put("cryptoResearchChange", "Change over available observations")
            put("cryptoResearchFresh", "Fresh coins · Updated")
            put("cryptoResearchUnavailable", "Current data unavailable. Tap to retry.")
            put("cryptoBreadth", "Top 100 breadth (24h)")
            put("cryptoDailyReturns", "Daily-close price returns")
            put("cryptoDailyReturnsNote",
                "Completed daily closes in the same asset. Missing periods stay unavailable. No legacy-token joins, staking yield or fees.")
            put("cryptoNetworks", "Networks and token addresses")
            // The note on the next line is fixed text with no arguments.
            put("cryptoNetworkNote",
                "CMC-listed token representations may be bridged assets. Match both network and address. These are not your wallet address or confirmation of deposit support.")
            put("cryptoResources", "Project and blockchain resources")
            put("cryptoHolders", "Holders and address concentration")
            // A long fixed note on the next line, with a curly apostrophe in "contract’s".
            put("cryptoHolderNote",
                "Addresses are not individual owners. Exchanges, bridges, contracts and burn addresses may be included. Shares use this contract’s on-chain total supply; networks are not combined. Indexed data may lag; collection times are not block times.")
            put("cryptoHolderUnavailable",
                "Fresh holder data is unavailable for this token contract. Native coins and other networks are not covered.")
            put("cryptoHolderCount", "Holder addresses")
            put("cryptoHolderTop1", "Largest address share")
            put("cryptoHolderTop10", "Top 10 address share")
            put("cryptoHolderTop50", "Top 50 address share")
            put("cryptoHolderDataUnavailable", "Fresh holder data is unavailable for this asset.")
            put("cryptoBitcoinFunded", "Funded Bitcoin addresses")
            // "≥" is a single character in the text, not two characters.
            put("cryptoBitcoinConcentration", "Supply held by addresses with ≥100 BTC")
            put("cryptoBitcoinHolderNote",
                "Weekly snapshot of addresses with unspent outputs. The share uses supply in the UTXO set.")
            put("cryptoWrappedSol", "Wrapped SOL on Solana")
            // The note on the next line takes no arguments.
            put("cryptoWrappedSolHolderNote",
                "Counts holders of the wrapped SOL mint only. Network-wide SOL holder data is unavailable.")
            put("cryptoSolanaHolderCount", "Token holders")
            put("cryptoJupiterHolderShare", "Top holders’ share (Jupiter audit)")
            put("cryptoJupiterHolderNote",
                "Jupiter reports this metric for the specific mint. Its audit share uses a provider-defined holder group.")
            put("cryptoSolanaTokenNote",
                "Holders of this one Solana mint only. It can be a bridged or wrapped representation, so these are not holders of the asset on its other networks.")
            put("cryptoHolderDayInProgress", "day in progress")
            // The note on the next line is fixed text; its numbers are not placeholders.
            put("cryptoHolderPeriodNote",
                "Changes compare completed UTC days exactly 7 or 30 days apart. The current day’s count keeps updating until the day ends, so it is not used as an endpoint.")
            // Two positional %s: the date needed and the date the history starts.
            put("cryptoHolderHistoryTooShort", "Needs a count for %1\$s; stored history starts %2\$s.")
            // One %s takes the date that has no count.
            put("cryptoHolderMissingBaseline", "No count is available for %s. A nearby day is not substituted.")
            put("cryptoHolderNoCompletedDay", "No UTC day has completed in the stored history yet.")
            // The note on the next line is fixed text.
            put("cryptoHolderNetworkPeriodNote",
                "Changes compare the last six-hourly observation of completed UTC days exactly 7 or 30 days apart, so the two counts can be a few hours more or less than that apart.")
            put("userDataRecoveryTitle", "Recover unsynced changes")
            // A long fixed paragraph on the next line, with no placeholder.
            put("userDataRecoveryMessage",
                "Keep local edits to retry later, export a recovery copy, or use the account copy. Using the account copy keeps a recovery copy on this device until sign-out. Older edits without an original version cannot be merged automatically.")
            put("userDataRecoveryAccount", "Use account copy")
            put("userDataRecoveryFailed", "Recovery could not finish. Your pending edits are still on this device.")
            // The message on the next line takes no arguments.
            put("userDataSaveFailed",
                "This change could not be saved on this device. Please try again after freeing storage space.")
            // "marketSessionOvernight" and "marketSessionOvernightShort" hold the same text under
            // separate keys.
            put("marketSessionOvernight", "Overnight")
            put("marketSessionOvernightShort", "Overnight")
            // The hours on the next line are fixed text, not computed.
            put("stockTradingHoursOvernight",
                "Overnight trading: 9:00 p.m. to 4:00 a.m. ET, Sunday evening through Friday morning.")
            put("researchUnavailable", "This data is not available right now. Please check back later.")
            put("researchCheckBackLater", "Please check back later.")
            put("researchShowAll", "Show all")
            put("researchOpenFiling", "Open filing")
            put("researchSignIn", "Sign In")
            put("researchAll", "All")
            put("researchDate", "Date")
            put("researchType", "Type")
            put("researchShares", "Shares")
            put("researchPrice", "Price")
            put("researchValue", "Value")
            put("researchAmount", "Amount")
            put("researchSymbol", "Symbol")
            put("researchCompany", "Company")
            put("researchMonth", "Month")
            put("researchBuy", "Buy")
            put("researchSale", "Sale")
            put("researchExercise", "Exercise")
            put("researchPartial", "partial")
            // The singular value is fixed text with the number 1 inside it; the plural on the next
            // line takes the count as %s. With "4" the plural gives "4 trades".
            put("researchTradesOne", "1 trade")
            put("researchTradesMany", "%s trades")
            put("researchToday", "Today")
            // Each of these takes one %s for a price or date text.
            put("researchPriceValue", "Price %s")
            put("researchAsOf", "As of %s")
            put("researchUpdated", "Updated %s")
            put("researchUpdatedEt", "Updated %s ET")
            put("researchGapAtPrice", "at the price")
            put("researchGapJustAbove", "just above the price")
            put("researchGapJustBelow", "just below the price")
            // "%%" is a literal percent sign once formatted. "4.5" gives "4.5% above the price".
            // Shown without formatting, the text would keep both percent signs.
            put("researchGapAbove", "%s%% above the price")
            // Same as above: "%s%%" gives the number followed by one "%" sign after formatting.
            put("researchGapBelow", "%s%% below the price")
            put("insiderActivityTitle", "Insider Activity")
            // The subtitle on the next line holds "10%" as plain text. Show it as is, because
            // formatting would read that "%" as a specifier.
            put("insiderActivitySubtitle",
                "Open-market buys and sales by officers, directors and 10% owners (SEC Form 4), last 24 months.")
            put("insiderActivityEmpty", "No insider trades reported in the last 24 months.")
            put("insiderActivityBought", "Bought")
            put("insiderActivitySold", "Sold")
            put("insiderActivityNet", "Net")
            put("insiderActivityLast12Months", "last 12 months")
            put("insiderActivityBuyersSellers", "Buyers / Sellers")
            put("insiderActivityDistinctInsiders", "distinct insiders")
            // One %s takes the symbol.
            put("insiderActivityNoPrice", "No stored price history for %s yet; monthly totals only.")
            put("insiderActivityLegendNote", "Marker size: that day's dollars · columns: dollars per month")
            put("insiderActivityRecentTrades", "Recent trades")
            put("insiderActivityInsider", "Insider")
            put("fairValueTitle", "Fair Value")
            put("fairValueEmpty", "No fair value estimate is available for %s.")
            put("fairValueDcfHeading", "DCF estimate vs price")
            // Three positional %s: method name, value and price. ("DCF", "120", "100") gives "DCF
            // value 120 vs price 100".
            put("fairValueHeadline", "%1\$s value %2\$s vs price %3\$s")
            put("fairValueDcf", "DCF")
            put("fairValueLeveredDcf", "Levered DCF")
            put("fairValueDcfNote",
                "A discounted-cash-flow value is a model estimate based on projected cash flows. It is not a price target or advice.")
            put("fairValuePeHeading", "P/E vs peers")
            // Two positional %s: the symbol and the earnings multiple text.
            put("fairValuePeSentence", "%1\$s trades at %2\$s earnings.")
            // Three positional %s: the symbol, the multiple text and a comparison phrase such as
            // one of the "below/above/in line" entries below.
            put("fairValuePeSentenceCompared", "%1\$s trades at %2\$s earnings, %3\$s.")
            // Two positional %s joined by " and "; it joins two comparison phrases into one.
            put("fairValuePeJoin", "%1\$s and %2\$s")
            // Each comparison phrase takes one %s for the reference P/E value, placed inside
            // parentheses.
            put("fairValuePeBelowIndustry", "below its industry (%s)")
            put("fairValuePeAboveIndustry", "above its industry (%s)")
            put("fairValuePeInLineIndustry", "in line with its industry (%s)")
            put("fairValuePeBelowSector", "below its sector (%s)")
            put("fairValuePeAboveSector", "above its sector (%s)")
            put("fairValuePeInLineSector", "in line with its sector (%s)")
            put("fairValuePeBelowMedian", "below its 5-year median (%s)")
            put("fairValuePeAboveMedian", "above its 5-year median (%s)")
            put("fairValuePeInLineMedian", "in line with its 5-year median (%s)")
            // The row labels take one %s placed before the fixed words.
            put("fairValuePeMedianRow", "%s 5-year median")
            put("fairValuePeIndustryRow", "%s industry")
            put("fairValuePeItsIndustry", "Its industry")
            put("fairValuePeSectorRow", "%s sector")
            put("fairValuePeItsSector", "Its sector")
            // Two positional %s: the exchange name and then the date.
            put("fairValuePeNote", "Industry and sector P/E are averages for %1\$s-listed companies as of %2\$s.")
            // The note on the next line takes one %s, the date; the exchange names are fixed text.
            put("fairValuePeNoteNoExchange",
                "Industry and sector P/E are averages for NASDAQ and NYSE companies as of %s.")
            put("congressTradesTitle", "Congress Trades")
            // The subtitle on the next line takes one %s, the symbol.
            put("congressTradesSubtitle",
                "Trades in %s disclosed by members of Congress. Amounts are reported as ranges.")
            put("congressTradesEmpty", "No trades in %s have been disclosed by members of Congress.")
            put("congressTradesAll", "All trades")
            // The singular forms in this run are fixed "1" texts; each plural takes the count as
            // %s. "3" gives "3 buys".
            put("congressBuysOne", "1 buy")
            put("congressBuysMany", "%s buys")
            put("congressSalesOne", "1 sale")
            put("congressSalesMany", "%s sales")
            put("congressMembersOne", "1 member")
            put("congressMembersMany", "%s members")
            // One %s takes the date text.
            put("congressLastTrade", "last trade %s")
            put("congressTradesChartNote", "Trades per month by trade date: buys above the line, sales below.")
            put("congressTraded", "Traded")
            put("congressDisclosed", "Disclosed")
            put("congressMember", "Member")
            put("congressOwner", "Owner")
            put("congressFiling", "Filing")
            put("congressSenate", "Senate")
            put("congressHouse", "House")
            put("congressExchange", "Exchange")
            put("congressTitle", "Congress Trading")
            // The description on the next line is fixed text; the "45" inside it is not a
            // placeholder.
            put("congressDescription",
                "Stock trades disclosed by members of the US Senate and House. Amounts are reported as ranges, and members have up to 45 days to file.")
            put("congressUnavailable", "Congress trades are not available right now.")
            put("congressMostActiveMembers", "Most active members")
            put("congressMostActiveMembersSubtitle", "Disclosed trades per member in the current feed")
            put("congressMostTradedStocks", "Most traded stocks")
            put("congressMostTradedStocksSubtitle", "Disclosed trades per stock in the current feed")
            put("congressRankEmpty", "No trades in the current feed.")
            put("congressRankLegendNote", "Bar length: trades in the current feed")
            put("congressFiltered", "filtered")
            put("congressChamber", "Chamber")
            put("congressFilterBuys", "Buys")
            put("congressFilterSales", "Sales")
            // Each filter label takes one %s: "XYZ" gives "Symbol: XYZ".
            put("congressFilterSymbol", "Symbol: %s")
            put("congressFilterMember", "Member: %s")
            put("congressNoMatchTitle", "No matching Congress trades")
            put("congressNoMatchBody", "No disclosed trade in the current feed matches these filters.")
            // The footer on the next line is fixed text with no arguments.
            put("congressFooter",
                "Amounts are the disclosed ranges, not exact figures, and trades are often filed weeks after they happen. Each row links to the original filing. Not investment advice.")
            put("economyTitle", "Economy")
            // The description on the next line takes no arguments.
            put("economyDescription",
                "The US economic calendar, the Treasury yield curve, and inflation, jobs and rates.")
            put("economyCalendarTitle", "Economic calendar")
            put("economyCalendarUnavailable", "The economic calendar is not available right now.")
            put("economyCalendarImpact", "Impact")
            put("economyCalendarMediumHigh", "Medium + High")
            put("economyCalendarHigh", "High")
            put("economyCalendarMedium", "Medium")
            put("economyCalendarLow", "Low")
            put("economyCalendarJumpToToday", "Jump to today")
            put("economyCalendarNoEventsTitle", "No events at this impact level")
            put("economyCalendarNoEventsBody", "Try All to see every scheduled release.")
            put("economyCalendarTime", "Time")
            put("economyCalendarEvent", "Event")
            put("economyCalendarActual", "Actual")
            put("economyCalendarForecast", "Forecast")
            put("economyCalendarPrevious", "Previous")
            put("economyCalendarAboveForecast", "above forecast")
            put("economyCalendarBelowForecast", "below forecast")
            put("economyCalendarInLine", "in line")
            put("economyCalendarFooter", "Times are US Eastern. Forecasts are consensus estimates where available.")
            put("economyYieldCurveTitle", "Treasury yield curve")
            put("economyYieldCurveUnavailable", "The yield curve is not available right now.")
            put("economyYieldCurve10Year", "10-year")
            put("economyYieldCurve2Year", "2-year")
            put("economyYieldCurve3Month", "3-month")
            // The separator in this value is a Unicode minus sign, not an ASCII hyphen. A search
            // for "10Y - 2Y" with a hyphen will not find it.
            put("economyYieldCurveSpread10y2y", "10Y − 2Y")
            put("economyYieldCurveSpread10y3m", "10Y − 3M")
            // One %s takes the basis-point number: "25" gives "25 bp".
            put("economyYieldCurveBp", "%s bp")
            put("economyYieldCurveInverted", "Inverted")
            put("economyYieldCurveNormal", "Normal")
            // Each label takes one %s for the date inside the parentheses.
            put("economyYieldCurveTodayDate", "Today (%s)")
            put("economyYieldCurveMonthAgoDate", "1 month ago (%s)")
            put("economyYieldCurveYearAgoDate", "1 year ago (%s)")
            // The caption on the next line is fixed text.
            put("economyYieldCurveCaption",
                "Par yields in percent by maturity. The scale starts near the lowest yield, not at zero.")
            put("economyYieldCurveSpreadTrend", "10Y − 2Y spread, last 90 days")
            put("economyYieldCurveTenor", "Tenor")
            put("economyYieldCurveToday", "Today")
            put("economyYieldCurveMonthAgo", "1 month ago")
            put("economyYieldCurveYearAgo", "1 year ago")
            put("economyYieldCurveChangeVsMonth", "Change vs 1 month")
            put("economyMacroTitle", "Inflation, jobs and rates")
            put("economyMacroCpiTitle", "Inflation (CPI, year over year)")
            put("economyMacroUnemploymentTitle", "Unemployment rate")
            put("economyMacroFedFundsTitle", "Fed funds rate")
            // Two positional %s: the change and the earlier period. ("0.2", "March") gives "0.2 pt
            // from March".
            put("economyMacroChangeFrom", "%1\$s pt from %2\$s")
            put("economyMacroUnchangedFrom", "unchanged from %s")
            put("economyMacroCpiNote", "Consumer prices against the same month a year earlier.")
            put("economyMacroUnemploymentNote", "The share of the labor force looking for work.")
            // The note on the next line has a semicolon and no placeholder.
            put("economyMacroFedFundsNote",
                "The overnight rate banks lend to each other at; the Fed sets its target.")
            // The source note on the next line is fixed text.
            put("economyMacroSourceCpi",
                "Monthly. CPI is the change in the consumer price index from a year earlier; each scale starts near its lowest value, not at zero.")
            put("economyMacroSource", "Monthly. Each scale starts near its lowest value, not at zero.")
            put("institutionalTitle", "Institutional Ownership (13F)")
            put("institutionalSubtitle", "Investment managers that file Form 13F, from their quarterly filings.")
            put("institutionalEmpty", "No 13F ownership data is available for %s.")
            // "1 13F filer" is fixed text holding the number 1; the plural on the next line takes
            // the count as %s.
            put("institutionalFilersOne", "1 13F filer")
            put("institutionalFilersMany", "%s 13F filers")
            put("institutionalFilersUnknown", "13F filers")
            // Four positional %s: share held, symbol, filer count text and date. ("70%", "XYZ",
            // "1,200 13F filers", "Q2") gives "70% of XYZ is held by 1,200 13F filers (Q2).".
            put("institutionalHeadline", "%1\$s of %2\$s is held by %3\$s (%4\$s).")
            // Six positional %s: the four above, then the change phrase and the earlier period. A
            // missing argument throws MissingFormatArgumentException.
            put("institutionalHeadlineChange", "%1\$s of %2\$s is held by %3\$s (%4\$s), %5\$s from %6\$s.")
            // One %s takes the point change: "2.1" gives "up 2.1 points".
            put("institutionalPointsUp", "up %s points")
            put("institutionalPointsDown", "down %s points")
            put("institutionalUnchanged", "unchanged")
            put("institutionalShareHeld", "Share of %s held")
            put("institutionalHoldersOne", "1 holder")
            put("institutionalHoldersMany", "%s holders")
            put("institutionalPositionsIn", "Positions in %s")
            // The sentence on the next line takes four positional %s: period, symbol, buyer count
            // and seller count.
            put("institutionalPositionsSentence",
                "%1\$s in %2\$s: %3\$s opened or added to a position, %4\$s reduced or sold out.")
            put("institutionalLeadBought", "More holders bought than sold")
            put("institutionalLeadSold", "More holders sold than bought")
            put("institutionalLeadEven", "As many holders bought as sold")
            put("institutionalNewPositions", "New positions")
            put("institutionalAddedTo", "Added to")
            put("institutionalReduced", "Reduced")
            put("institutionalSoldOut", "Sold out")
            // One %s takes the period; the form on the next line is used when no date is known and
            // takes no argument.
            put("institutionalLargestHolders", "Largest holders, %s: what they bought or sold")
            put("institutionalLargestHoldersNoDate", "Largest holders: what they bought or sold")
            put("institutionalHolder", "Holder")
            put("institutionalChangeInShares", "Change in shares")
            put("institutionalPercentOfCompany", "% of company")
            put("institutionalNewPosition", "New position")
            put("institutionalNoChange", "No change")
            // One %s takes the date text.
            put("institutionalSince", "Since %s")
            // The "$100" on the next line is a dollar sign followed by a digit, so Kotlin reads it
            // literally without a template.
            put("institutionalFooter",
                "13F filings are due 45 days after each quarter ends, so these figures lag. They list the US-listed holdings of managers with at least $100 million in such securities; short positions are not reported.")
            put("quarterlyEstimatesTitle", "Estimates & Results by Quarter")
            put("quarterlyEstimatesEmpty", "No quarterly estimates are available for %s.")
            put("quarterlyEstimatesEps", "EPS")
            put("quarterlyEstimatesRevenue", "Revenue")
            // The singular form takes one %s for the beat count and has "1" written in. With "1"
            // it gives "Beat the EPS estimate in 1 of the last 1 reported quarter."
            put("quarterlyEstimatesSummaryEpsOne", "Beat the EPS estimate in %s of the last 1 reported quarter.")
            // Two positional %s: beat count first, then quarter count. ("6", "8") gives "Beat the
            // EPS estimate in 6 of the last 8 reported quarters."
            put("quarterlyEstimatesSummaryEpsMany",
                "Beat the EPS estimate in %1\$s of the last %2\$s reported quarters.")
            // The singular revenue form on the next line also takes a single %s and has "1"
            // written in.
            put("quarterlyEstimatesSummaryRevenueOne",
                "Beat the Revenue estimate in %s of the last 1 reported quarter.")
            // The plural revenue form on the next line takes the same two arguments as its EPS
            // version.
            put("quarterlyEstimatesSummaryRevenueMany",
                "Beat the Revenue estimate in %1\$s of the last %2\$s reported quarters.")
            put("quarterlyEstimatesAnalystRange", "Analyst range")
            put("quarterlyEstimatesConsensus", "Consensus")
            put("quarterlyEstimatesBeat", "Beat")
            put("quarterlyEstimatesMissed", "Missed")
            put("quarterlyEstimatesMet", "Met")
            put("quarterlyEstimatesUpcoming", "Upcoming")
            // The caption on the next line is fixed text with no arguments.
            put("quarterlyEstimatesCaptionEps",
                "EPS by fiscal quarter, named by the month the quarter ended. Estimates are the analyst consensus; reported EPS is as the company announced it. The scale does not start at zero.")
            // The revenue caption on the next line has a curly apostrophe in "company’s".
            put("quarterlyEstimatesCaptionRevenue",
                "Revenue by fiscal quarter, named by the month the quarter ended. Estimates are the analyst consensus; reported revenue is from the company’s filings (US-dollar reporters only). The scale does not start at zero.")
            put("analystTrendTitle", "Analyst Trend")
            // One %s takes the symbol.
            put("analystTrendSubtitle", "How analyst ratings and price targets for %s have moved")
            put("analystTrendEmpty", "No analyst trend is available for %s.")
            put("analystTrendRatingsByMonth", "Ratings by month")
            put("analystTrendStrongBuy", "Strong buy")
            put("analystTrendBuy", "Buy")
            put("analystTrendHold", "Hold")
            put("analystTrendSell", "Sell")
            put("analystTrendStrongSell", "Strong sell")
            put("analystTrendTotal", "Total")
            put("analystTrendInMonth", "in %s")
            put("analystTrendAverageTarget", "Average price target")
            // Three positional %s: symbol, average target and a comparison phrase.
            put("analystTrendHeadline", "%1\$s: average target %2\$s, %3\$s")
            // Three positional %s: symbol, average target and the source count text after "from".
            put("analystTrendHeadlineNoPrice", "%1\$s: average target %2\$s from %3\$s")
            put("analystTrendLastMonth", "Last month")
            put("analystTrendLast3Months", "Last 3 months")
            put("analystTrendLast12Months", "Last 12 months")
            // "1 target" is fixed; the plural on the next line takes the count as %s.
            put("analystTrendTargetsOne", "1 target")
            put("analystTrendTargetsMany", "%s targets")
            // The note on the next line is fixed text.
            put("analystTrendNote",
                "The average of the price targets analysts published in each window. A target is an opinion, not advice.")
            // The footer on the next line is fixed text and takes no arguments.
            put("analystTrendFooter",
                "Source: Financial Modeling Prep. The other cards on this tab use a different data provider, so their counts can differ.")
            // One %s takes the consensus word: "Buy" gives "Consensus from 1 analyst grade: Buy.".
            put("analystTrendConsensusOne", "Consensus from 1 analyst grade: %s.")
            // Two positional %s: the grade count, then the consensus word.
            put("analystTrendConsensusMany", "Consensus from %1\$s analyst grades: %2\$s.")
            put("ipoCalendarTitle", "IPO Calendar")
            // The last entry of the seventh helper. The eighth helper goes on with the IPO
            // calendar keys when build calls it next.
            put("ipoCalendarDescription",
                "Upcoming and recent US initial public offerings, and the stock splits coming up.")
        }
    }

    /**
     * Calls the helpers in a fixed order on one map and returns it. Nothing is cached, so each
     * call makes a new map and fills it in full. The map is returned under the read-only Map type
     * without being copied.
     */
    fun build(): Map<String, String> {
        // A LinkedHashMap keeps insertion order, so iterating the result lists entries in the
        // order the helpers add them. A plain HashMap would give no such order.
        val map = LinkedHashMap<String, String>()
        // The first seven helpers are called the same way in each build. Because each only adds
        // entries, their order matters only for iteration order and for which text wins if a key
        // were added twice.
        fill1(map)
        fill2(map)
        fill3(map)
        fill4(map)
        fill5(map)
        // The sixth helper is an extension function, so it is called on the map rather than given
        // it. It fills the same instance either way.
        map.fill6()
        fill7(map)
        // The eighth helper is declared after build; Kotlin lets a function call members declared
        // later in the same object.
        map.fill8()
        // The ninth helper is declared after the tenth, but it is called before it here. The call
        // order here, not the order of declaration, sets where their entries fall in the map.
        map.fill9()
        map.fill10()
        return map
    }

    private fun MutableMap<String, String>.fill8() {
        // The eighth helper goes on with the IPO calendar texts, right after the seventh helper's
        // entries in insertion order.
        put("ipoCalendarUnavailable", "The IPO calendar is not available right now.")
        put("ipoCalendarUpcomingTitle", "Upcoming IPOs")
        // The "30 days" here is fixed text, not a placeholder.
        put("ipoCalendarUpcomingDescription", "Expected first trading days in the next 30 days. Dates and price ranges can change until a deal is priced.")
        put("ipoCalendarListed", "Listed")
        put("ipoCalendarExpected", "Expected")
        put("ipoCalendarThisWeek", "This week")
        // The note is fixed text with no arguments.
        put("ipoCalendarWeeksNote", "Share listings per week, Monday to Sunday. Units, warrants and rights of the same deal are not counted twice.")
        put("ipoCalendarNoneTitle", "No IPOs are scheduled in the next 30 days.")
        put("ipoCalendarNoneBody", "New deals usually appear a week or two before they price.")
        put("ipoCalendarRecentTitle", "Recent IPOs")
        put("ipoCalendarRecentDescription", "Listings from the last 30 days, newest first.")
        put("ipoCalendarExchange", "Exchange")
        put("ipoCalendarPriceRange", "Price range")
        put("ipoCalendarDealSize", "Deal size")
        put("ipoCalendarStatus", "Status")
        put("ipoCalendarPriced", "Priced")
        put("ipoCalendarFiled", "Filed")
        put("ipoCalendarAmended", "Amended")
        put("ipoCalendarWithdrawn", "Withdrawn")
        put("ipoCalendarPostponed", "Postponed")
        put("ipoCalendarFooter", "A company's page opens once its shares have started trading. Deal size is the amount the offering is expected to raise, as reported, and can include the underwriters' option to buy extra shares. Not investment advice.")
        put("ipoCalendarSplitsTitle", "Stock Splits")
        put("ipoCalendarSplitsUpcomingTitle", "Upcoming stock splits")
        // "8-for-1" is fixed example text inside the description.
        put("ipoCalendarSplitsDescription", "US stocks splitting in the next 30 days. 8-for-1 means 8 shares for every 1 held; a reverse split leaves fewer shares.")
        // Two positional %s: the new share count and then the old. ("8", "1") gives "8-for-1".
        put("ipoCalendarSplitRatio", "%1\$s-for-%2\$s")
        put("ipoCalendarSplitForward", "Forward")
        put("ipoCalendarSplitReverse", "Reverse")
        // One %s takes the number of splits: "12" gives "Show all 12 upcoming splits".
        put("ipoCalendarSplitsShowAll", "Show all %s upcoming splits")
        put("ipoCalendarSplitsNone", "No US stock splits are scheduled in the next 30 days.")
        put("ipoCalendarSplitsLast7Days", "Last 7 days")
        put("companyTrendsTitle", "Head Count & Owner Earnings")
        // One %s takes the company name or symbol.
        put("companyTrendsSubtitle", "What %s employs and what its business earns for its owners")
        put("companyTrendsEmpty", "No head count or owner earnings data is available for %s.")
        put("companyTrendsEmployees", "Employees")
        // Three positional %s: the change, its percent in parentheses and the earlier period.
        // ("+500", "+2%", "2023") gives "+500 (+2%) from 2023".
        put("companyTrendsChangeFrom", "%1\$s (%2\$s) from %3\$s")
        put("companyTrendsUnchangedFrom", "Unchanged from %s")
        put("companyTrendsEmployeesNote", "As reported in each annual report (10-K), at the fiscal year end.")
        put("companyTrendsOwnerEarnings", "Owner earnings")
        put("companyTrendsLast4Quarters", "Last 4 quarters")
        put("companyTrendsLatestQuarter", "Latest quarter (%s)")
        put("companyTrendsPerShare", "%s a share")
        // Two positional %s: yield text and price text. ("4%", "50") gives "4% yield at 50".
        put("companyTrendsYieldAt", "%1\$s yield at %2\$s")
        // The sentence is fixed text with a curly apostrophe, and takes no arguments.
        put("companyTrendsOwnerEarningsNote", "Owner earnings are net income plus depreciation and amortisation, minus the capital spending needed to keep the business running (Warren Buffett’s measure).")
        put("companyTrendsYieldNote", "The yield is the last four quarters per share divided by the price.")
        put("companyTrendsFooter", "Source: Financial Modeling Prep, from the company’s SEC filings.")
        put("earningsCallsTitle", "Earnings Calls")
        put("earningsCallsEmpty", "No earnings calls are listed for %s.")
        // The apostrophe-s after %s is literal. "XYZ" gives "What XYZ's management and analysts
        // said on the last call".
        put("earningsCallsSubtitleOne", "What %s's management and analysts said on the last call")
        // Two positional %s: the company, then the call count. ("XYZ", "4") gives "... on the last
        // 4 calls".
        put("earningsCallsSubtitleMany", "What %1\$s's management and analysts said on the last %2\$s calls")
        put("earningsCallsSignInLink", "Sign in to read the transcripts")
        put("earningsCallsSignInPrompt", "Sign in to read earnings call transcripts.")
        put("earningsCallsTranscriptUnavailable", "This transcript is not available right now.")
        put("earningsCallsTranscriptTitle", "Transcript")
        // One %s takes the company name before the fixed words.
        put("earningsCallsReaderHeading", "%s earnings call")
        put("earningsCallsHeld", "Held %s")
        put("earningsCallsJumpToQuestions", "Jump to questions")
        put("earningsCallsFooter", "The transcript is the call as spoken, not checked by us.")
        put("quarterlyEstimatesQuarterEnded", "Quarter ended %s")
        // "1 analyst" is fixed text; the plural on the next line takes the count as %s.
        put("quarterlyEstimatesAnalystsOne", "1 analyst")
        put("quarterlyEstimatesAnalystsMany", "%s analysts")
        put("economyYieldCurveShowRates", "Show rates")
        put("economyYieldCurveHideRates", "Hide rates")
        // Two positional %s: ("1", "10") gives "1 share for every 10 held".
        put("ipoCalendarSplitWordsOne", "%1\$s share for every %2\$s held")
        // The plural form takes the same two arguments: ("8", "1") gives "8 shares for every 1
        // held".
        put("ipoCalendarSplitWordsMany", "%1\$s shares for every %2\$s held")
        // Each data-lock title takes one %s for the name of the locked data.
        put("dataLockTitleUnlock", "Unlock %s")
        put("dataLockTitleSignIn", "Sign in to see %s")
        put("dataLockTitleUnavailable", "We couldn't check your plan just now")
        put("dataLockBodyUnavailable", "Your subscription is safe. We could not reach it just now. Please try again.")
        // One %s takes a plan name such as the values of the plan keys below.
        put("dataLockIncludedIn", "Included in %s and up")
        put("dataLockFreeWithAccount", "Free with an account")
        put("dataLockSeePlan", "See %s")
        put("dataLockSeePlans", "See plans")
        // The plan names are plain labels. The same word "Essentials" is also stored under
        // "inappPremiumApp".
        put("dataLockPlanEssentials", "Essentials")
        put("dataLockPlanPlus", "Plus")
        put("dataLockPlanPremium", "Premium")
        put("dataLockNameGeneric", "this data")
        put("dataLockNameTranscripts", "Earnings Call Transcripts")
        // The pitch texts are fixed sentences with no arguments.
        put("dataLockPitchGeneric", "More research data, with an account or a plan.")
        put("dataLockPitchEconomy", "The US economic calendar, the Treasury yield curve and inflation, jobs and rates.")
        put("dataLockPitchIpoCalendar", "Upcoming and recent IPOs, and stock splits.")
        put("dataLockPitchInsiderActivity", "Two years of insider buying and selling by month, marked on the price.")
        put("dataLockPitchQuarterlyEstimates", "Analyst estimates for the coming quarters next to what the company reported.")
        put("dataLockPitchFairValue", "Discounted cash flow estimates against the price, and the P/E against its industry and sector.")
        put("dataLockPitchCompanyTrends", "Employees by annual report and the cash the business earns for its owners.")
        put("dataLockPitchAnalystTrend", "Two years of the analyst rating mix and the average price target against the price.")
        put("dataLockPitchInstitutionalOwnership", "How much funds own from their 13F filings, quarter by quarter, and the largest holders.")
        put("dataLockPitchCongressTrading", "Every stock trade disclosed by members of the US Senate and House.")
        put("dataLockPitchEarningsTranscripts", "Read what management and analysts said on each earnings call, speaker by speaker.")
        put("plansSignInTitle", "Sign in to subscribe")
        put("plansMoveTitle", "You already have a subscription")
        // A fixed paragraph with no placeholder. The version on the next line adds one %s for the
        // other account's email.
        put("plansMoveBody", "It is attached to another account that has not been used in a long time. You can move it to this account at no new charge. This can be done once.")
        // One %s placed inside the parentheses takes the other account's email text.
        put("plansMoveBodyWithEmail", "It is attached to another account (%s) that has not been used in a long time. You can move it to this account at no new charge. This can be done once.")
        put("plansMoveAction", "Move It to This Account")
        put("plansCurrentPlan", "Your current plan")
        put("plansBilledMonthly", "Billed monthly")
        put("plansBilledYearly", "Billed yearly")
        put("plansBilledThroughAppStore", "Billed through the App Store")
        // One %s takes the billing place.
        put("plansBilledThrough", "Billed through %s. Manage or cancel it there.")
        put("plansManage", "Manage Subscription")
        put("plansMonthly", "Monthly")
        put("plansYearly", "Yearly")
        // "/mo" and "/yr" are suffixes to put after a price. They hold no placeholder.
        put("plansPerMonth", "/mo")
        put("plansPerYear", "/yr")
        // One %s takes the saving text: "16%" gives "Save 16%".
        put("plansSave", "Save %s")
        // Two positional %s: the first-year price and then the yearly price. ("10", "20") gives
        // "New subscribers: first year 10, then 20/year".
        put("plansIntroFirstYear", "New subscribers: first year %1\$s, then %2\$s/year")
        put("plansRecommended", "Recommended")
        put("plansSubscribe", "Subscribe")
        put("plansChangePlan", "Change Plan")
        put("plansCurrentPlanButton", "Current Plan")
        put("plansPriceUnavailable", "Price unavailable")
        put("plansPricesNotLoaded", "Prices could not be loaded from the App Store. Check your connection and try again.")
        put("plansRefreshPrices", "Refresh Prices")
        put("plansIncludes", "Includes")
        // One %s takes the lower plan name before ", plus".
        put("plansEverythingIn", "Everything in %s, plus")
        put("plansDescriptionBasic", "Comprehensive essential features, ideal for both beginners and experienced users alike.")
        put("plansDescriptionPlus", "Upgrade to the Plus Plan and unlock advanced tools and capabilities.")
        put("plansDescriptionPremium", "Unleash the full power with comprehensive solutions designed for power users.")
        put("plansCompare", "Compare plans")
        put("plansIncludedInEveryPlan", "Included in every plan")
        put("plansFreeAccount", "Free account")
        put("plansCellIncluded", "Included")
        put("plansCellNotIncluded", "Not included")
        put("plansTierFree", "Free")
        put("plansRestore", "Restore Purchases")
        // This is a raw string. Its line break and the bullet lines are kept exactly as typed, and
        // the continuation line is not trimmed, so indenting it in the source would add spaces to
        // the text.
        put("plansTermsMore", """• If you have purchased the plan at a promotional price, the promotional price will be applied instead of the current price
• The subscription is associated with the current Account only. If you need to subscribe for more accounts, please go to https://stocks.example""")
        put("plansAllInOnePlan", "All In One")
        // A fixed paragraph with no arguments.
        put("plansAllInOneNote", "The All In One in-app purchase is discontinued. If you have already purchased it, tap Restore Purchases to restore it. All In One can be used with different accounts, but not on other platforms.")
        put("plansNoAds", "No ads")
        // Each plan line takes one %s for the limit: "50" gives "50 symbols per watchlist". The
        // "Unlimited" form takes no argument.
        put("plansLineWatchlistSymbols", "%s symbols per watchlist")
        put("plansLineWatchlistSymbolsUnlimited", "Unlimited symbols per watchlist")
        put("plansLinePortfolioStocks", "%s stocks per portfolio")
        put("plansLinePortfolioStocksUnlimited", "Unlimited stocks per portfolio")
        put("plansLineLists", "Up to %s watchlists and portfolios")
        put("plansLineListsUnlimited", "Unlimited watchlists and portfolios")
        // One %s takes the daily AI request count.
        put("plansLineAi", "%s AI requests a day")
        // One %s takes how many more lines there are: "3" gives "and 3 more".
        put("plansMoreLines", "and %s more")
        put("scorecardTitle", "Scorecard")
        // Two positional %s: checks passed and total. ("18", "25") gives "18 of 25 checks passed".
        put("scorecardChecksPassed", "%1\$s of %2\$s checks passed")
        put("scorecardNotAvailable", "n/a")
        // One %s takes the date of the latest statements.
        put("scorecardStatementsTo", "Statements to %s")
        put("scorecardFilingValue", "Valued at the market value on the latest filing.")
        put("scorecardDisclaimer", "Mechanical checks on reported financials against fixed thresholds. They describe the numbers; they are not a recommendation to buy or sell.")
        put("scorecardReportingCurrency", "Amounts are in the company’s reporting currency.")
        put("scorecardEmpty", "No scorecard is available for %s.")
        put("scorecardPassed", "Passed")
        put("scorecardFailed", "Failed")
        put("scorecardNoData", "No data")
        put("scorecardPositionTitle", "Financial Position")
        put("scorecardShortTerm", "Short term (due or usable within a year)")
        put("scorecardLongTerm", "Long term")
        put("scorecardAssets", "Assets")
        put("scorecardLiabilities", "Liabilities")
        // The "×" after %s is a multiplication sign character. "2.5" gives "Assets are 2.5× what
        // is owed".
        put("scorecardAssetsCover", "Assets are %s× what is owed")
        put("scorecardNothingOwed", "Nothing owed")
        // One %s takes the total assets text after the literal middle dot.
        put("scorecardBalanceTitle", "Balance sheet · %s of assets")
        put("scorecardOwns", "What it owns")
        put("scorecardPaidFor", "How it is paid for")
        put("scorecardDeficit", "Liabilities exceed assets, so there is no shareholders’ equity to show.")
        put("scorecardCapitalTitle", "Debt, equity and cash by year")
        put("scorecardEquity", "Equity")
        put("scorecardDebt", "Debt")
        put("scorecardCash", "Cash")
        // Each of these two takes one %s for an amount text.
        put("scorecardMoreCashThanDebt", "Now: %s more cash than debt")
        put("scorecardDebtAfterCash", "Now: %s of debt after cash")
        put("scorecardCapitalNote", "Fiscal years, then the newest quarter when it is newer. Cash includes short-term investments.")
        put("scorecardCashBridgeTitle", "From profit to free cash flow")
        // One %s takes the percentage text, which must hold its own percent sign.
        put("scorecardCashConversion", "Free cash flow is %s of net income")
        put("scorecardBridgeNetIncome", "Net income")
        put("scorecardBridgeDepreciation", "D&A")
        put("scorecardBridgeStockPay", "Stock pay")
        put("scorecardBridgeOther", "Other")
        put("scorecardBridgeOperatingCash", "Cash from ops")
        put("scorecardBridgeCapex", "Capex")
        put("scorecardBridgeFreeCash", "Free cash")
        put("scorecardSource", "From the company’s SEC filings.")
        put("scorecardPerformanceTitle", "Profit, Cash Flow and Returns")
        put("scorecardYearsTitle", "Revenue, profit and free cash flow by year")
        put("scorecardRevenue", "Revenue")
        put("scorecardFreeCashFlow", "Free cash flow")
        put("scorecardYearsNote", "Fiscal years.")
        put("scorecardReturnsTitle", "Returns on capital")
        put("scorecardReturnOnEquity", "Return on equity")
        put("scorecardReturnOnAssets", "Return on assets")
        put("scorecardReturnOnCapital", "Return on capital employed")
        put("scorecardReturnOnEquityNote", "Profit per dollar of shareholders’ equity")
        put("scorecardReturnOnAssetsNote", "Profit per dollar of everything it owns")
        put("scorecardReturnOnCapitalNote", "Operating profit per dollar of long-term capital")
        // One %s takes the threshold text: "15%" gives "Above the 15% mark".
        put("scorecardReturnAbove", "Above the %s mark")
        put("scorecardReturnBelow", "Below the %s mark")
        put("scorecardReturnsNote", "The tick on each dial is a common rule-of-thumb level, not a target.")
        put("scorecardDividendTitle", "Dividend")
        put("scorecardDividendPaid", "Paid")
        put("scorecardDividendYield", "Yield")
        put("scorecardDividendPayout", "Share of profit paid out")
        put("scorecardDividendCashPayout", "Share of free cash flow paid out")
        put("scorecardForecastTitle", "Revenue and earnings: history and forecast")
        put("scorecardForecastReported", "Reported")
        put("scorecardForecastEstimate", "Analyst estimate (average)")
        put("scorecardForecastRange", "Lowest to highest estimate")
        put("scorecardForecastEst", "est.")
        put("scorecardForecastNote", "Fiscal years. Estimates are the analyst consensus and change as analysts revise them; the percentages are the change on the year before. Earnings per share is on the basis analysts estimate, which can differ from the reported (GAAP) figure.")
        put("scorecardPeersTitle", "P/E against peers")
        // The curly apostrophe is literal. One %s takes the median value.
        put("scorecardPeersMedian", "Peers’ median %s")
        put("scorecardPeersNote", "A bar with a notched end runs past the scale. Peers are companies in a similar business; a P/E alone does not say whether a stock is cheap.")
        put("scorecardPeersBeyondScale", "beyond the scale")
        put("leadershipTitle", "Leadership Team")
        // Each leadership label takes one %s for an age, a year or a count.
        put("leadershipAge", "Age %s")
        put("leadershipAverageAge", "Average age %s")
        put("leadershipSince", "Since %s")
        put("leadershipMore", "and %s more")
        put("leadershipNote", "Pay is the latest total compensation on file and can lag the newest proxy statement.")
        put("leadershipEmpty", "No leadership data is available for %s.")
        put("ceoPayTitle", "CEO Compensation")
        put("ceoPayChief", "The chief executive")
        // Five positional %s: name, pay, year, change amount and earlier year. ("The chief
        // executive", "$5M", "2024", "$1M", "2023") gives "The chief executive was paid $5M in
        // 2024, $1M more than in 2023."
        put("ceoPayPaidMore", "%1\$s was paid %2\$s in %3\$s, %4\$s more than in %5\$s.")
        put("ceoPayPaidLess", "%1\$s was paid %2\$s in %3\$s, %4\$s less than in %5\$s.")
        // Four positional %s: here the fourth is the earlier year, since no change amount is
        // shown.
        put("ceoPayPaidSame", "%1\$s was paid %2\$s in %3\$s, the same as in %4\$s.")
        // Five positional %s, like the "more" form, but the fourth is the earlier pay amount.
        put("ceoPayPaidAgainst", "%1\$s was paid %2\$s in %3\$s, against %4\$s in %5\$s.")
        // Three positional %s: name, pay and year.
        put("ceoPayPaid", "%1\$s was paid %2\$s in %3\$s.")
        // Three positional %s: net income, change amount and earlier year.
        put("ceoPayIncomeMore", "The company’s net income was %1\$s, %2\$s more than in %3\$s.")
        put("ceoPayIncomeLess", "The company’s net income was %1\$s, %2\$s less than in %3\$s.")
        // Two positional %s: net income and earlier year.
        put("ceoPayIncomeSame", "The company’s net income was %1\$s, the same as in %2\$s.")
        put("ceoPayIncome", "The company’s net income was %s.")
        put("ceoPaySalary", "Salary")
        put("ceoPayBonus", "Bonus")
        put("ceoPayStockAwards", "Stock awards")
        put("ceoPayOptionAwards", "Option awards")
        put("ceoPayIncentive", "Incentive pay")
        put("ceoPayOther", "Other")
        put("ceoPayNetIncome", "Net income, same years")
        put("ceoPayClipped", "A column with a notched top runs past the scale; its total is written above it.")
        put("ceoPayNote", "Pay is the total in each year’s proxy summary compensation table, in US dollars. Stock and option awards are counted at grant value in the year granted, so one grant can make a year stand out.")
        put("ceoPayEmpty", "No CEO compensation data is available for %s.")
        // Three positional %s: the joined names, pay and year. The names would come from a join
        // such as "ceoPayListAnd".
        put("ceoPayCoChiefsPaid", "%1\$s, co-chief executives, were paid %2\$s in %3\$s.")
        // Two positional %s: pay and year, with no names.
        put("ceoPayCoChiefsPaidNoName", "The co-chief executives were paid %1\$s in %2\$s.")
        // Two positional %s joined by " and ".
        put("ceoPayListAnd", "%1\$s and %2\$s")
        put("boardTitle", "Board of Directors")
        put("boardName", "Name")
        put("boardSince", "Director since")
        put("boardLatestFiling", "Latest filing")
        put("boardDirector", "Director")
        put("boardExecutive", "Executive")
        // One %s takes a date: "2020" gives "Before 2020".
        put("boardBefore", "Before %s")
        // "1 director" and "1 executive" are fixed; their plurals take the count as %s.
        put("boardDirectorsOne", "1 director")
        put("boardDirectorsMany", "%s directors")
        put("boardExecutivesOne", "1 executive")
        put("boardExecutivesMany", "%s executives")
        // One %s takes the director count text, such as a value built from "boardDirectorsMany".
        put("boardHeadlineNone", "%s, none of them an executive of the company.")
        put("boardHeadlineAll", "%s, all of them executives of the company.")
        // Three positional %s: director count text, executive count text and the count of the
        // others.
        put("boardHeadlineMixedOne", "%1\$s: %2\$s of the company and %3\$s who is not.")
        put("boardHeadlineMixedMany", "%1\$s: %2\$s of the company and %3\$s who are not.")
        // One %s, in the middle of the note, takes the year the records start. The next key holds
        // the same note with "recent years" written in and no placeholder.
        put("boardNote", "Everyone who reported a trade or a grant as a director (SEC Form 4) in the last 15 months. A director who has not filed in that time is missing, and one who left recently can still be listed. “Director since” is the first such filing in our records, which start in %s; the filings do not say who is independent or who sits on which committee.")
        put("boardNoteRecent", "Everyone who reported a trade or a grant as a director (SEC Form 4) in the last 15 months. A director who has not filed in that time is missing, and one who left recently can still be listed. “Director since” is the first such filing in our records, which start in recent years; the filings do not say who is independent or who sits on which committee.")
        put("boardEmpty", "No board data is available for %s.")
        put("dataLockNameEarningsForecast", "Revenue and Earnings Forecast")
        put("dataLockNameCashQuality", "Cash Flow and Returns")
        // The pitch texts are fixed sentences.
        put("dataLockPitchCompanyScorecard", "Twenty-five checks on value, growth, profitability, health and dividend, with the balance sheet at a glance.")
        put("dataLockPitchLeadershipTeam", "The executives who run the company, with their titles and pay.")
        put("dataLockPitchBoardOfDirectors", "Who sits on the board, who chairs it, and how long each director has served.")
        put("dataLockPitchCeoCompensation", "What the chief executive was paid each year, by salary, bonus and stock, beside the company’s earnings.")
        put("dataLockPitchEarningsForecast", "Reported revenue and earnings per share by year, then what analysts expect next.")
        put("dataLockPitchPeerValuation", "The price to earnings ratio beside the closest competitors and their median.")
        put("dataLockPitchCashQuality", "How profit turns into free cash flow, and the returns on equity, assets and capital.")
        put("authSignInWithApple", "Sign in with Apple")
        put("authSignInWithEmail", "Sign in with email instead")
        put("authWelcomeHeadline", "Your portfolios, synced everywhere")
        put("authWelcomeDescription", "One secure sign-in keeps your watchlists, portfolios and alerts with you on every device.")
        put("authBenefitDevicesTitle", "One account on every device")
        put("authBenefitDevicesBody", "Move between phone, tablet and the web without starting over.")
        put("authBenefitSyncTitle", "Automatic backup and sync")
        put("authBenefitSyncBody", "Watchlists, portfolios and settings follow your account.")
        put("authBenefitRestoreTitle", "Restore on a new device")
        put("authBenefitRestoreBody", "Get your data back after replacing or upgrading a device.")
        put("authBenefitPrivateTitle", "Private to your account")
        put("authBenefitPrivateBody", "Your synced data belongs only to the account you sign in with.")
        put("authEmailRecommendSocial", "Signing in with Apple or Google is faster and needs no password.")
        // The curly apostrophe in "Don’t" is literal text.
        put("authLinkCreateAccount", "Don’t have an account? Create one")
        put("authLinkForgotPassword", "Forgot password?")
        put("authLinkHaveAccount", "Already have an account? Sign in")
        // One %s takes the sign-in provider name: "Google" gives "Signed in with Google".
        put("userSignedInWith", "Signed in with %s")
        put("userDeleteAccount", "Delete Account")
        put("userAppleRelayNote", "Hide My Email address from Apple. Mail sent here reaches your Apple ID inbox.")
        put("userWebApp", "Web App")
        put("updateNoticeTitle", "Please Update")
        put("updateNoticeMessage", "Please update to the latest version. This version of the app will stop working soon.")
        // One %s takes the cutoff date text.
        put("updateNoticeMessageUntil", "Please update to the latest version. This version of the app will stop working after %s.")
        put("inappMoveSubscriptionTitle", "Move subscription to this account")
        put("inappMoveSubscriptionRestoreMessage", "Your subscription is on another account that has not been used in a long time. Restoring will not move it — moving it here will, at no new charge. This can be done once.")
        put("inappMoveSubscriptionOfferNote", "That account has not been used in a long time, so you can move the subscription here. This can be done once.")
        put("inappSubscriptionUnavailable", "Subscription unavailable. Please refresh prices and try again.")
        put("inappProcessingPurchases", "Processing in-app purchases...")
        put("inappRestoringPurchases", "Restoring in-app purchases...")
        put("inappSubscriptionMovedTitle", "Subscription moved")
        put("inappSubscriptionMovedMessage", "Your subscription is now on this account.")
        put("inappSubscriptionMoveFailedTitle", "Could not move the subscription")
        put("inappSubscriptionMoveFailedMessage", "Please contact support and we will move it for you.")
        put("inappPurchasesDisabledTitle", "In-App Purchases Not Enabled")
        put("inappPurchasesDisabledMessage", "Please enable In-App Purchases in Settings.")
        put("inappPurchasesRestored", "Your in-app purchases were restored.")
        put("inappNothingToRestore", "No in-app purchase was found to restore.")
        put("inappRestoreCompleted", "Purchase restore completed.")
        put("inappLegacyPurchases", "Legacy In-App Purchases")
        // One %s takes the other account's name or email.
        put("inappSubscriptionOtherAccountMessage", "The App Store subscription on this device belongs to %s. Sign in to that account to use it, or contact support to move it to this account. Your Apple ID can hold only one subscription for this app, so a new purchase here will not go through.")
        // Two positional %s: the plan name in parentheses first, then the account.
        put("inappSubscriptionOtherAccountPlanMessage", "The App Store subscription on this device (%1\$s) belongs to %2\$s. Sign in to that account to use it, or contact support to move it to this account. Your Apple ID can hold only one subscription for this app, so a new purchase here will not go through.")
        // "another account" starts lower-case, so it can be the argument for the %s in the
        // messages above.
        put("inappAnotherAccount", "another account")
        put("userProviderEmailSignin", "Email Sign-in")
        put("userProviderGoogleSignin", "Google Sign-in")
        put("userNoName", "No Name")
        put("userAccountDataTitle", "Account Data")
        put("userMergeLocalDataMessage", "You have existing data on this device. Would you like to merge it into your account?")
        put("popupResetActionsMessage", "Are you sure you want to reset the actions to default?")
        put("addNote", "Add Note")
        put("webGoBack", "Go Back")
        put("webGoForward", "Go Forward")
        put("webShareLink", "Share the Link")
        put("webViewInBrowser", "View in Browser")
        put("webReloadPage", "Reload Page")
        put("textEditNotEnoughInput", "Please enter more information.")
        put("alertChartRangeFooter", "For 1d and 5d, only S&P 500 and trending stocks are supported.")
        put("strategyIf", "if")
        put("strategyThen", "then:")
        put("strategyElse", "else:")
        put("cryptoNativeSol", "Native SOL")
        // "%d" takes an integer: 4 gives "4 Subcategories".
        put("categorySubcategoryCount", "%d Subcategories")
        // One %s takes the user ID text: "abc" gives "ID: abc".
        put("userIdFormat", "ID: %s")
        put("stockAlertTriggeredStatus", "Triggered")
        // The chart range labels spell out each period in full. They are labels only.
        put("chartRangeOneDay", "1 Day")
        put("chartRangeFiveDays", "5 Days")
        put("chartRangeOneMonth", "1 Month")
        put("chartRangeThreeMonths", "3 Months")
        put("chartRangeSixMonths", "6 Months")
        put("chartRangeFiveYears", "5 Years")
        put("chartRangeOneMinute", "1 Minute")
        put("chartRangeFiveMinutes", "5 Minutes")
        put("chartRangeFifteenMinutes", "15 Minutes")
        put("chartRangeThirtyMinutes", "30 Minutes")
        put("chartRangeOneHour", "1 Hour")
        put("stockBacktestingOptionsTitle", "Backtesting Options")
        put("stockBacktestingResultTitle", "Backtesting Result")
        put("stockBacktestingStrategyDetails", "Strategy Details")
        put("stockBacktestingSections", "Backtesting Sections")
        put("stockComparisonGroupTechnology", "Technology")
        put("cryptoComparisonGroupTopCoins", "Top Coins")
        put("cryptoComparisonGroupTopTokens", "Top Tokens")
        // A fixed message with no placeholder.
        put("portfolioChangedDuringEdit", "The portfolio or holding changed on another device. Your edit is still open. Check the current portfolio before saving.")
        put("regionAiUnavailable", "AI features aren't available in your region.")
        put("regionCommunityUnavailable", "Community features aren't available in your region.")
        put("authSigninCodeTitle", "Sign-in Code")
        // One %s takes the email text. The "6-digit" inside is fixed text.
        put("authSigninCodeSent", "We emailed a 6-digit sign-in code to %s. Enter it below.")
        put("authSigninCodeWait", "A code was sent a moment ago. Check your inbox and enter it below, or try again in a minute.")
        put("authSigninCodePlaceholder", "6-digit code")
        put("authSigninCodeInvalid", "That code is not right. Check it and try again.")
        put("authSigninCodeExpired", "That code has expired. Tap Resend Code to get a new one.")
        put("authResendCode", "Resend Code")
        put("authEmailResetLinkInstead", "Email Me a Reset Link")
        put("authSetNewPasswordTitle", "Set a New Password")
        put("authSetNewPasswordMessage", "You are signed in. Choose a password for next time, or skip this: you can always sign in with an emailed code.")
        put("authNotNow", "Not Now")
        put("authConfirmEmailTitle", "Confirm Your Email")
        put("authConfirmEmailMessage", "To keep your data syncing and use everything your plan includes, confirm %s with a 6-digit code we email you. No password needed.")
        put("authSendCode", "Send Code")
        // The "an hour" and "10 minutes" in this message are fixed text.
        put("authSigninCodeTooMany", "Too many codes were requested for this address. Try again in an hour. A code you received in the last 10 minutes still works.")
        // These AI texts are close to the "ai..." entries in the fourth helper but use their own
        // keys, so each set can be reworded on its own.
        put("stockAiAnalysis", "AI Analysis")
        put("stockAiPortfolioAnalysis", "AI Portfolio Analysis")
        put("aiAnalysisIntro", "Get an AI-generated analysis of this stock's recent performance, fundamentals, and risks.")
        put("aiTryAgain", "Try Again")
        put("aiAnalysisDisclaimer", "AI-generated for informational purposes only. Not financial advice — it may contain inaccuracies, so verify important information before making decisions.")
        put("aiPortfolioNoPositions", "This portfolio has no priced positions to analyze yet.")
        // The two billing texts for Google Play have fixed wording with no placeholder.
        put("plansBilledThroughGooglePlay", "Billed through Google Play")
        put("plansPricesNotLoadedGooglePlay", "Prices could not be loaded from Google Play. Check your connection and try again.")
        put("notificationChannelStock", "Stock Notifications")
        put("notificationChannelStockDescription", "Notifications for stock alerts and updates")
        put("notificationChannelNewsDescription", "Market news and updates")
        put("selectNone", "Select None")
        put("googlePlayUnavailable", "Google Play unavailable")
        put("purchaseRefreshFailed", "Unable to refresh purchases. Please try again.")
        // One %s takes the billing place.
        put("googlePlaySubscriptionBilledElsewhere", "Your active subscription is billed through %s. Manage or cancel it there before starting a Google Play subscription.")
        put("purchaseThankYou", "Thank you for your purchase!")
        put("positionType", "Position Type")
        put("unableToLoadPurchases", "Unable to load purchases")
        put("purchaseUnavailable", "Purchase unavailable")
        // One %s takes the account that owns the subscription.
        put("googlePlaySubscriptionOtherAccountMessage", "The Google Play subscription on this device belongs to %s. Sign in to that account to use it, or contact support to move it to this account. Your Google account can hold only one subscription for this app, so a new purchase here will not go through.")
        put("durationOneWeek", "1 week")
        put("sendMessage", "Send Message")
        put("document", "Document")
        // Two positional %s: the plan name in parentheses, then the owning account.
        put("googlePlaySubscriptionOtherAccountPlanMessage", "The Google Play subscription on this device (%1\$s) belongs to %2\$s. Sign in to that account to use it, or contact support to move it to this account. Your Google account can hold only one subscription for this app, so a new purchase here will not go through.")
        put("googlePlayConnectFailed", "Unable to connect to Google Play. Please try again.")
        put("googlePlayPricesFailed", "Unable to load Google Play prices. Please try again.")
        put("googlePlayNoProducts", "No products are available from Google Play. Please try again later.")
        put("purchaseInProgress", "A purchase is already in progress. Please wait for it to finish.")
        put("virtualFundUnavailable", "Virtual fund purchases are currently unavailable on Android.")
        put("googlePlayBillingStartFailed", "Unable to start Google Play Billing. Please refresh prices and try again.")
        put("purchaseStartFailed", "Unable to start the purchase. Please try again.")
        put("googlePlaySubscriptionCheckFailed", "Unable to check your current Google Play subscription. Please try again.")
        put("googlePlaySubscriptionPending", "A Google Play subscription purchase is still pending. Please wait for it to finish before changing plans.")
        put("googlePlayMultipleSubscriptions", "More than one active Google Play subscription was found. Please contact support before changing plans.")
        put("googlePlaySubscriptionAlreadyActive", "This Google Play subscription is already active. Your purchase has been restored.")
        put("subscriptionCurrentlyUnavailable", "This subscription is currently unavailable. Please refresh and try again.")
        put("googlePlaySubscriptionUnidentified", "Unable to identify your current Google Play subscription. Please contact support.")
        put("googlePlayBillingOpenFailed", "Unable to open Google Play Billing. Please try again.")
        // The last entry of the eighth helper. build calls the ninth helper next, even though the
        // tenth is declared first.
        put("planChangeScheduled", "Your plan change is scheduled and will take effect at the end of the current billing period.")
    }

    private fun MutableMap<String, String>.fill10() {
        // The tenth helper is called last in build, so its entries close the map's iteration
        // order.
        put("marketSessionHintAfterHours", "Trading after the regular session.")
        put("marketSessionHintClosed", "The market is closed.")
        put("marketSessionHintOpen", "The regular trading session is open.")
        put("marketSessionHintOvernight", "Overnight trading between sessions.")
        put("marketSessionHintPreMarket", "Trading before the regular session.")
        put("alertRuleAbove", "above")
        put("alertRuleAnd", "and")
        put("alertRuleBelow", "below")
        // Each cooldown label takes one %s for the number: "2" gives "2 h" and "30" gives "30
        // min".
        put("alertRuleCooldownHours", "%s h")
        put("alertRuleCooldownMinutes", "%s min")
        put("alertRuleFieldChange", "Change")
        put("alertRuleFieldChangePercent", "Change %")
        put("alertRuleOr", "or")
        put("alertRuleStatusActive", "Active")
        put("alertRuleStatusPaused", "Paused")
        put("alertRuleStatusTriggered", "Triggered")
        put("analysisAtmIv", "ATM IV")
        put("analysisAverageMove", "Average Move")
        put("analysisAverageSurprise", "Average Surprise")
        put("analysisBeatRate", "Beat Rate")
        put("analysisChangeVsPrior", "Change vs Prior")
        put("analysisDaysToCover", "Days to Cover")
        put("analysisDaysToExpiry", "Days to Expiry")
        put("analysisDowntrend", "Downtrend")
        put("analysisEstimateTrendTitle", "Estimate Trend")
        put("analysisExpectedMove", "Expected Move")
        put("analysisFibonacci", "Fibonacci")
        // One %s takes the amount text: "5%" gives "5% higher".
        put("analysisHigher", "%s higher")
        put("analysisHistoricalOddsTitle", "Historical Odds")
        put("analysisKeyLevelsTitle", "Key Levels")
        put("analysisLastClose", "Last Close")
        put("analysisLevelsNote", "Levels come from recent highs, lows and Fibonacci retracements of the last swing.")
        put("analysisMaxPain", "Max Pain")
        put("analysisNearest", "Nearest")
        put("analysisNotEnoughHistory", "Not enough history")
        put("analysisNotableEventsTitle", "Notable Events")
        // Three positional %s: the setup count, average move and base rate. ("12", "+3%", "55%")
        // gives "12 similar setups · average +3% · base rate 55%".
        put("analysisOddsHint", "%1\$s similar setups · average %2\$s · base rate %3\$s")
        // Two positional %s: the start and end dates of the history used.
        put("analysisOddsNote", "Based on price history from %1\$s to %2\$s. Past results do not guarantee future returns.")
        // Two positional %s: ("7", "10") gives "7 of 10".
        put("analysisOfCount", "%1\$s of %2\$s")
        put("analysisOptionsNote", "Option data is delayed and covers listed contracts only.")
        put("analysisOptionsTitle", "Option Analytics")
        // The value starts with a literal "%". It must not be formatted, because that "%" would be
        // read as the start of a specifier.
        put("analysisPercentFloat", "% of Float")
        put("analysisPercentOutstanding", "% of Outstanding")
        put("analysisPutCallOpenInterest", "Put/Call Open Interest")
        put("analysisPutCallVolume", "Put/Call Volume")
        put("analysisRegimeNote", "Share of trading days in each trend over the period.")
        put("analysisRoseAfter", "Rose After")
        // Two positional %s: the setup name and the RSI value after the literal "RSI ".
        put("analysisSetup", "%1\$s · RSI %2\$s")
        put("analysisSharesShort", "Shares Short")
        put("analysisShortInterestTitle", "Short Interest")
        put("analysisShortNote", "Short interest is reported twice a month and lags the market.")
        put("analysisSideways", "Sideways")
        put("analysisTrackNote", "Moves are measured from the close before each report to the close after it.")
        put("analysisTrackRecordTitle", "Earnings Track Record")
        put("analysisTrendRegimeTitle", "Trend Regime")
        // One %s goes inside the parentheses, for instance a count or a type.
        put("analysisUnusual", "Unusual Activity (%s)")
        put("analysisUptrend", "Uptrend")
        put("dataLockNameFundamentalScreener", "Fundamental Screener")
        put("dataLockPitchEarningsTrackRecord", "See how the stock beat estimates and moved after each earnings report.")
        put("dataLockPitchEstimateTrend", "Follow how analyst estimates changed over time.")
        put("dataLockPitchFundamentalScreener", "Screen stocks by valuation, growth, profitability and health.")
        put("dataLockPitchHistoricalOdds", "See how the stock moved after similar setups in the past.")
        put("dataLockPitchKeyLevels", "See support, resistance and Fibonacci levels near the price.")
        put("dataLockPitchNotableEvents", "See the events that moved the stock the most.")
        put("dataLockPitchOptionAnalytics", "See implied volatility, expected move, max pain and unusual option activity.")
        put("dataLockPitchShortInterest", "Track short interest, days to cover and its change.")
        put("dataLockPitchTrendRegime", "See whether the stock is trending up, down or sideways.")
        put("homeGroupCalendarEconomy", "Calendar & Economy")
        put("homeGroupDiscover", "Discover")
        put("homeGroupInvestments", "Investments")
        put("homeGroupMarkets", "Markets")
        put("homeGroupNewsCommunity", "News & Community")
        put("homeGroupToolsApp", "Tools & App")
        put("plansAllInOneCurrentNote", "You have every feature of the All-in-One plan.")
        put("screenSearchScreens", "Screens")
        put("screenSearchSymbols", "Symbols")
        put("seasonalsBest", "Best")
        // Four positional %s: best month, its return, worst month, its return. ("Apr", "+4%",
        // "Sep", "-3%") gives "Best: Apr (+4%) · Worst: Sep (-3%)".
        put("seasonalsBestWorst", "Best: %1\$s (%2\$s) · Worst: %3\$s (%4\$s)")
        put("seasonalsByMonth", "By Month")
        put("seasonalsByYear", "By Year")
        // Five positional %s: month, symbol, average, years up and total years. ("April", "XYZ",
        // "+2%", "7", "10") gives "In April, XYZ has averaged +2%, rising in 7 of 10 years."
        put("seasonalsHeadline", "In %1\$s, %2\$s has averaged %3\$s, rising in %4\$s of %5\$s years.")
        put("seasonalsMedian", "Median")
        // Two positional %s: the first and last dates of the data.
        put("seasonalsNote", "Monthly returns from %1\$s to %2\$s.")
        put("seasonalsNoteCoarse", "Before %s, only monthly data is used.")
        // One %s takes a year count before "-Year Average": "10" gives "10-Year Average".
        put("seasonalsPathAverage", "%s-Year Average")
        put("seasonalsPathNote", "Each line is one year, rebased to the start of the year.")
        put("seasonalsPaths", "Paths")
        put("seasonalsUp", "Up")
        put("seasonalsWorst", "Worst")
        put("stockLabel1MonthReturn", "1 Month Return")
        put("stockLabel1WeekReturn", "1 Week Return")
        put("stockLabel3yrAvgReturn", "3 Year Avg Return")
        put("stockLabel5yrAvgReturn", "5 Year Avg Return")
        put("stockLabelNetAssets", "Net Assets")
        put("stockLabelVsFiftyDayAverage", "vs 50 Day Average")
        // The key is matched exactly as spelled; the label reads "vs 200 Day Average".
        put("stockLabelVsTowHundredDayAverage", "vs 200 Day Average")
        put("toolApy", "APY")
        put("toolAutoLoan", "Auto Loan")
        put("toolBond", "Bond")
        put("toolBudget", "Budget")
        put("toolCapitalGainsTax", "Capital Gains Tax")
        put("toolCompoundInterest", "Compound Interest")
        put("toolCreditCardPayoff", "Credit Card Payoff")
        put("toolDebtPayoff", "Debt Payoff")
        put("toolEmergencyFund", "Emergency Fund")
        put("toolFundFee", "Fund Fee")
        put("toolHomeAffordability", "Home Affordability")
        put("toolIncomeTax", "Income Tax")
        put("toolInflation", "Inflation")
        // "401(k)" is fixed text, parentheses included.
        put("toolK401", "401(k)")
        put("toolLoan", "Loan")
        put("toolNetWorth", "Net Worth")
        put("toolNiit", "Net Investment Income Tax")
        put("toolOptionPrice", "Option Price")
        put("toolOptionsProfit", "Options Profit")
        put("toolRefinance", "Refinance")
        put("toolRentVsBuy", "Rent vs Buy")
        put("toolRetirement", "Retirement")
        put("toolRmd", "Required Minimum Distribution")
        put("toolRothConversion", "Roth Conversion")
        put("toolRothVsTraditional", "Roth vs Traditional")
        put("toolSavingsGoal", "Savings Goal")
        put("toolSocialSecurity", "Social Security")
        put("toolTaxEquivalentYield", "Tax-Equivalent Yield")
        put("toolTvm", "Time Value of Money")
        put("toolsGroupBorrowing", "Borrowing")
        put("toolsGroupInvesting", "Investing")
        put("toolsGroupPlanning", "Planning")
        put("toolsGroupTaxes", "Taxes")
        // One %s takes a tool name, adding " (US)": "Income Tax" gives "Income Tax (US)".
        put("toolsGroupUsFormat", "%s (US)")
        put("toolsNoMatch", "No matching tools")
        // Two positional %s: the data name and the plan name.
        put("upgradeSheetDataBody", "%1\$s is part of %2\$s. Upgrade to unlock it.")
        // One %s takes the day count: "7" gives "7 days free".
        put("upgradeSheetDaysFree", "%s days free")
        put("upgradeSheetEngagedBody", "Get more out of the app with a premium plan.")
        put("upgradeSheetLimitBody", "You have reached the limit of your plan. Upgrade to go further.")
        put("upgradeSheetTitle", "Upgrade to %s")
        // One %s before "-day": "14" gives "14-day free trial".
        put("upgradeSheetTrialBadge", "%s-day free trial")
        put("userDataMergeDone", "Your data has been merged.")
        // This value ends with a colon, so a list of the kept items can follow it.
        put("userDataMergePartial", "Your data has been merged. Some items were kept from both copies:")
        put("userDataRecoveryMerge", "Merge")
        put("userDataRecoveryRestoreDevice", "Restore Device Copy")
        put("userDataRecoveryRestoreDeviceConfirm", "Replace the data on this device with the saved device copy?")
        put("userDataSignInCopyChoiceMessage", "This device has data of its own. Keep the account data, or merge this device data into the account?")
        put("userDataSignInCopyKeepAccount", "Keep Account Data")
        put("userDataSignOutRecoveryCopyMessage", "A recovery copy of this device data is kept, so it can be restored after signing out.")
        // Three positional %s: shares sold, the account and the disallowed amount.
        put("washSaleItemDetail", "Sold %1\$s in %2\$s · %3\$s disallowed")
        put("washSaleItemTitle", "%1\$s · %2\$s shares · %3\$s loss")
        // Three positional %s, like the form above it, with the literal word "short" after the
        // share count.
        put("washSaleItemTitleShort", "%1\$s · %2\$s shares short · %3\$s loss")
        put("washSaleKindLeftOut", "Left Out")
        put("washSaleKindRetirement", "Retirement")
        put("washSaleKindTaxable", "Taxable")
        // Four positional %s: symbol, end date, loss and sale date. A missing fourth argument
        // throws MissingFormatArgumentException.
        put("washSaleOpenWindow", "%1\$s: no purchase until %2\$s, or a loss of %3\$s from the sale on %4\$s may be disallowed.")
        // Four positional %s: the account, what was sold, the symbol and the trade date.
        put("washSalePossibleOption", "%1\$s sold %2\$s; an option on %3\$s traded %4\$s may make it a wash sale.")
        put("washSalePossiblePutSold", "%1\$s sold %2\$s; a put on %3\$s sold %4\$s may make it a wash sale.")
        put("washSalePossibleShort", "%1\$s sold %2\$s; a short of %3\$s on %4\$s may make it a wash sale.")
        // Four positional %s: seller account, symbol sold, buyer account and symbol bought.
        put("washSalePossibleSimilarFund", "%1\$s sold %2\$s; %3\$s bought %4\$s may be substantially identical.")
        put("washSaleProblemInvalid", "%1\$s on %2\$s in %3\$s has invalid data and is left out.")
        // Four positional %s: symbol, date, portfolio and extra share count.
        put("washSaleProblemOversold", "%1\$s on %2\$s in %3\$s sells %4\$s shares more than were held.")
        put("washSaleRecentBuy", "%1\$s bought %2\$s: a loss sale before %3\$s would be a wash sale.")
        // Five positional %s: symbol, share count, symbol, portfolio and the amount added to cost
        // basis.
        put("washSaleReplacement", "%1\$s: %2\$s shares of %3\$s in %4\$s · %5\$s added to cost basis")
        put("washSaleReplacementPermanent", "%1\$s: %2\$s shares of %3\$s in %4\$s · %5\$s permanently disallowed")
        put("washSaleTimelineAfter", "30 Days After")
        put("washSaleTimelineBefore", "30 Days Before")
        put("washSaleTimelineSale", "Sale")
        // Three positional %s: wash-sale count, disallowed amount and permanent amount.
        put("washSaleYearDetail", "%1\$s wash sales · %2\$s disallowed · %3\$s permanent")
    }

    private fun MutableMap<String, String>.fill9() {
        // The ninth helper runs between the eighth and the tenth in build, so its entries sit
        // between theirs in the map's order.
        put("googlePlayNoPurchase", "Google Play returned no purchase. Please refresh purchases and try again.")
        put("purchaseAlreadyOwnedRefreshed", "This purchase is already owned. Your purchases have been refreshed.")
        put("purchaseAlreadyOwnedRestoreFailed", "This purchase is already owned, but Google Play could not restore it. Please try again.")
        put("googlePlayPurchaseFailed", "Google Play could not complete the purchase. Please try again.")
        put("purchaseNotDelivered", "This purchase could not be delivered. Please contact support.")
        put("purchasePendingApproval", "Your purchase is pending payment approval. Premium will activate after payment completes.")
        // A raw string: each bullet sits on its own source line, and those line breaks become the
        // newlines in the value. The continuation lines are not trimmed, so adding indentation
        // would put spaces before each bullet.
        put("inappAutoRenewableSubscriptionGooglePlay", """Auto-renewable subscription:
• Payment will be charged to Account at confirmation of purchase
• Subscription automatically renews unless auto-renew is turned off at least 24-hours before the end of the current period
• Subscriptions may be managed by the user and auto-renewal may be turned off by going to the user's Account Settings after purchase
• Subscriptions are not required to use the app
• To avoid being charged the recurring subscription fee, cancel before the free-trial period ends""")
        put("alertRules", "Alert Rules")
        put("alertRuleAdd", "Add Alert Rule")
        put("alertRuleCooldown", "Cooldown")
        put("alertRuleEmpty", "No alert rules yet.")
        put("alertRuleIntro", "An alert rule watches a symbol or a watchlist and notifies you when its conditions are met.")
        put("alertRuleNote", "Alert rules are checked on the server, so alerts arrive even when the app is closed.")
        // One %s takes the symbol: "XYZ" gives "Open XYZ".
        put("alertRuleOpenSymbol", "Open %s")
        put("alertRulePause", "Pause")
        put("alertRuleRearm", "Rearm")
        // One %s takes the list of recent hits.
        put("alertRuleRecentHits", "Recent hits: %s")
        put("alertRuleResume", "Resume")
        put("alertRuleSignIn", "Sign in to use alert rules.")
        put("alertRuleUnavailable", "Alert rules are not available right now. Please try again later.")
        put("alertRuleWatchlistMissing", "Watchlist not found")
        put("inappExchangeRealtimeDataNote", "Real-time data of some exchanges is subject to the exchange requirements.")
        // Two positional %s: the character limit first, then the note's length. ("5000", "6200")
        // gives "... up to 5000 characters; this one has 6200."
        put("noteTooLong", "This note is too long. Notes can hold up to %1\$s characters; this one has %2\$s.")
        put("noteTooLongTitle", "Note Too Long")
        // The same two arguments in the same order, the plan limit and then the note's length.
        put("noteTooLongUpgrade", "This note is too long. Your plan allows up to %1\$s characters; this one has %2\$s. Higher plans allow longer notes.")
        // One %s takes the symbol.
        put("seasonalsEmpty", "No seasonal data for %s.")
        put("seasonalsTitle", "Seasonals")
        put("settingShowLockedCards", "Show Locked Cards")
        put("stockScreenFormula", "Formula")
        put("stockScreenFormulaExamples", "Examples")
        put("stockScreenFormulaFields", "Fields")
        put("stockScreenFormulaIntro", "Write a formula with the fields below. Stocks that meet it are kept in the screen.")
        put("stockScreenFormulaNotChecked", "The formula could not be checked. Please try again.")
        put("stockScreenRejectedCriteria", "Rejected criteria:")
        put("stockSettingHeatmapUniformTextColor", "Uniform Heatmap Text Color")
        put("washSaleAccounts", "Accounts")
        put("washSaleAllPortfolios", "All Portfolios")
        put("washSaleByYear", "By Year")
        put("washSaleCarried", "Carried to Replacement Shares")
        put("washSaleCount", "Wash Sales")
        put("washSaleDisallowed", "Disallowed Loss")
        put("washSaleFailed", "The wash sale check failed. Please try again.")
        // One %s inside the parentheses takes the currency code.
        put("washSaleFootnote", "Amounts are in the trade currency (%s). This check is for information only and is not tax advice.")
        put("washSaleIdentical", "Substantially Identical")
        // The "=" signs and commas in the example are plain text. This value takes no arguments.
        put("washSaleIdenticalPrompt", "Symbols to treat as the same security, for example SPY = VOO, GOOG = GOOGL.")
        put("washSaleKindNote", "Tap an account to set its kind: taxable, retirement or left out of the check.")
        put("washSaleKindPrompt", "Account Kind")
        put("washSaleLossSales", "Sales at a Loss")
        put("washSaleMixedCurrencies", "These portfolios trade in more than one currency. The check needs a single currency.")
        put("washSaleNoTrades", "There are no trades to check.")
        put("washSaleNone", "No wash sales found.")
        put("washSalePermanent", "Permanently Disallowed")
        put("washSalePossible", "Possible Wash Sales")
        put("washSalePossibleNote", "A possible wash sale depends on trades the portfolios do not show.")
        put("washSaleProblems", "Problems")
        put("washSaleSummary", "Summary")
        put("washSaleTitle", "Wash Sale Checker")
        put("washSaleTooLarge", "There are too many trades to check at once.")
        put("washSaleWatch", "Watch")
        put("alertRuleAddCondition", "Add Condition")
        put("alertRuleAppliesTo", "Applies To")
        put("alertRuleConditions", "Conditions")
        put("alertRuleMatch", "Match")
        put("alertRuleMatchAll", "All Conditions")
        put("alertRuleMatchAny", "Any Condition")
        put("alertRuleNameOptional", "Name (Optional)")
        put("alertRuleTargetSymbol", "Symbol")
        put("alertRuleTargetWatchlist", "Watchlist")
        // The last entry the ninth helper adds. After it, build runs the tenth helper and then
        // returns the finished map.
        put("alertRuleValue", "Value")
    }
}
