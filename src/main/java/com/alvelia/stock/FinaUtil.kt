package com.alvelia.stock

// FinaUtil - An utility to work with fina apis.
class FinaUtil {

    companion object {

        fun markdownToHtml(markdown: String): String {

            //+ 1. Convert markdown content into html
            var content = markdown.trim();

            //+ 1.1 Turn $AAPL links to html link syntax
            content = TextUtil.replaceString(content, "(\\$\\w{2,}(.X)?(.CA)?)", "<a href=\"symbol://$1\">$1</a>");

            //+ 1.2 Turn url to html anchor links
            content = TextUtil.replaceString(content, "((?<!\\]\\()https?:\\/\\/[^\\s<\\)]+)", "<a href=\"$1\">$1</a>");

            //+ 1.3 Remove paragraph begin text <p>
            content = TextUtil.removeString(content, "^<p>");

            //+ 1.4 Remove paragraph end text </p>
            content = TextUtil.removeString(content, "</p>$");

            //+ 1.5 Trim surrounding whitespace
            content = content.trim();

            //+ 1.6 Turn new line chars into <br>\n
            content = TextUtil.replaceText(content, "\n", "<br>\n");

            return content;
        }

        /**
         * The completion gets the raw response map. The post is sent under the current user's id
         * as "firebaseid".
         */
        fun createPost(symbol: String, content: String, completionBlock: (Map<String, Any?>) -> Unit) {

            //+ 1. Get sender user id
            val senderId = User.currentUser.userId;

            //+ 2. Create api call
            val request = mutableMapOf(
                "controller" to "fina",
                "action" to "createSymbolPost",
                "params" to mutableMapOf(
                    "symbol" to symbol,
                    "firebaseid" to senderId,
                    "post" to mutableMapOf(
                        "content" to content
                    )
                )
            );

            //+ 3. Request api
            HttpFina.apiDictionaryRequest(request, completionBlock);
        }

        /**
         * after is forwarded unchanged inside params.
         */
        fun loadSymbolPostList(symbol: String, after: Int, completionBlock: (List<Post>) -> Unit) {

            //+ 1. Create api call
            val request = mutableMapOf(
                "controller" to "fina",
                "action" to "getSymbolPostList",
                "params" to mutableMapOf(
                    "symbol" to symbol,
                    "after" to after
                )
            );

            //+ 2. Request api
            HttpFina.apiDictionaryRequest(request) {

                //+ 2.1 Get post list
                val itemList = Util.dictionaryDictionaryList(it, "posts");

                //+ 2.2 Build return value
                val toValue = toSymbolPostList(itemList);
                completionBlock(toValue);
            }
        }

        /**
         * Builds the form by hand. Action, timestamp, app version and params are JSON-encoded, put
         * through Util.simpleEncrypt and sent as the single field "v" beside the image in field
         * "Filedata".
         */
        fun uploadPhoto(imageData: ByteArray, completionBlock: (String) -> Unit) {

            //+ 1. Prepare image info
            val imageInfo = ImageInfo();
            imageInfo.originalFilename = "image.jpeg";
            imageInfo.fieldName = "Filedata";
            imageInfo.imageData = imageData;

            //+ 2. Get sender user id
            val senderId = User.currentUser.userId;

            //+ 3. Define api request
            val request = mutableMapOf(
                "controller" to "fina",
                "action" to "uploadPhoto",
                "params" to mutableMapOf(
                    "firebaseid" to senderId
                )
            );

            //+ 4. Get url and params
            val controller = request["controller"];
            val action = request["action"];
            val params = request["params"];
            //+ 5. Build complete api url
            val url = "https://api.stockhub.example/v1/" + controller;
            //+ 6. Build post parameters
            val requestParams = mutableMapOf<String, Any?>();
            requestParams["action"] = action;
            requestParams["apitimestamp"] = Util.timestamp();
            requestParams["appversion"] = AppUtil.getAppVersion();
            // Always true for the map built above.
            if (params != null) {
                requestParams["params"] = params;
            }
            val postParams = mapOf("v" to Util.simpleEncrypt(Util.jsonEncode(requestParams)));

            //+ 7. Build request headers
            val headers = HttpClient.httpHeaders();

            //+ 8. Upload photo to server
            HttpUtil.httpPhotoUpload(server.Backend.url(url), postParams, headers, imageInfo) {

                //+ 8.1 Decode data
                val responseValue = Util.jsonDecode(it);
                val toValue = Util.dictionaryString(responseValue, "url");
                // The completion receives the "url" field of the JSON reply.
                completionBlock(toValue);
            }
        }


        fun finaPostToStockTwit(finaPost: Post): StockTwit {

            //+ 1. Create stock twit object
            val item = StockTwit();

            //+ 2. Parse basic information
            item.stockTwitId = finaPost.pid;
            item.stockSymbol = finaPost.stockSymbol;
            item.created = finaPost.created;
            item.userId = finaPost.userId;
            item.isFinaPost = true;
            item.userName = finaPost.userName;
            // Falls back to the user name when no display name was sent.
            item.userDisplayName = if (finaPost.userDisplayName.length > 0) finaPost.userDisplayName else finaPost.userName;
            item.userAvatarUrl = finaPost.userAvatarUrl;
            item.userJoinDate = finaPost.userJoinDate;
            item.sourceTitle = finaPost.sourceTitle;
            item.sourceUrl = finaPost.sourceUrl;
            item.linkTitle = finaPost.linkTitle;
            item.linkUrl = finaPost.linkUrl;
            item.linkDescription = finaPost.linkDescription;
            item.linkVideoUrl = finaPost.linkVideoUrl;
            item.linkSourceName = finaPost.linkSourceName;
            item.linkSourceWebsite = finaPost.linkSourceWebsite;
            item.chartThumbUrl = finaPost.chartThumbUrl;
            item.chartLargeUrl = finaPost.chartLargeUrl;
            item.chartOriginalUrl = finaPost.chartOriginalUrl;
            item.likes = finaPost.likes;
            item.reshares = finaPost.reshares;

            //+ 3. Extract link image url
            item.linkImageUrl = TextUtil.extractString(finaPost.message, "!\\[\\]\\((http[^\\s]+)\\)");

            //+ 4. Remove link image information from message
            item.message = TextUtil.removeString(finaPost.message, "(!\\[\\]\\(http[^\\s]+\\))");
            return item;
        }
        fun finaPostListToStockTwitList(finaPostList: List<Post>): List<StockTwit> {

            //+ 1. Create output stock twit list
            val toValue = ArrayList<StockTwit>(finaPostList.size);

            //+ 2. Traverse fina post and convert to stock twit
            for (item in finaPostList) {

                //+ 2.1 Convert fina post to stock twit
                val stockTwit = finaPostToStockTwit(item);

                //+ 2.2 Append to output stock twit list
                toValue.add(stockTwit);
            }
            return toValue;
        }

        /**
         * Built once, the first time the companion object is used.
         */
        val iconBackgroundColors = loadIconBackgroundColors();
        fun loadIconBackgroundColors(): List<Int> {

            //+ 1. Prepare input colors
            val colors = arrayListOf(
                0xfff44336.toInt(), //red
                0xffe91e63.toInt(), //pink
                0xff9c27b0.toInt(), //purple
                0xff673ab7.toInt(), //deep purple
                0xff3f51b5.toInt(), //indigo
                0xff2196f3.toInt(), //blue
                0xff009688.toInt(), //teal
                0xff1b5e20.toInt(), //dark green
                0xff33691e.toInt(), //olive green
                0xff827717.toInt(), //olive
                0xffe65100.toInt(), //orange
                0xffff5722.toInt(), //deep orange
                0xff795548.toInt(), //brown
                0xff607d8b.toInt() //blue grey
            );

            //+ 2. Build return value
            val toValue = ArrayList<Int>();
            for (color in colors) {
                toValue.add(color);
            }
            return toValue;
        }

        fun toSymbolPostList(itemList: List<Map<String, Any?>>): List<Post> {

            //+ 1. Prepare fina post list
            val toValue = ArrayList<Post>(itemList.size);

            //+ 2. Map json list to fina post
            for (item in itemList) {

                //+ 3. Create symbol post
                val post = Post();

                //+ 4. Parse basic fields
                post.message = Util.dictionaryString(item, "content");
                // The id arrives as "id" or "pid". A 0 from "id" counts as missing, so a real id
                // of 0 also falls back to "pid".
                post.pid = Util.dictionaryInt(item, "id");
                if (post.pid == 0) {
                    post.pid = Util.dictionaryInt(item, "pid");
                }

                //+ 5. Parse timestamp to date value
                val timestamp = Util.dictionaryLong(item, "timestamp");
                if (timestamp > 0) {
                    // The timestamp is in milliseconds and is passed on as whole seconds, e.g.
                    // 12345678 becomes 12345, dropping the remainder.
                    post.created = Util.dateFromTimestamp(timestamp / 1000);
                }
                else {
                    // Without a positive timestamp, "created" is parsed with milliseconds and a
                    // numeric zone offset.
                    val sDate = Util.dictionaryString(item, "created");
                    post.created = Util.dateParse(dateFormatterByFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"), sDate);
                }

                //+ 6. Parse user properties
                val user = Util.dictionaryDictionary(item, "user");
                post.userId = Util.dictionaryInt(user, "uid");
                post.userName = Util.dictionaryString(user, "username");
                post.userDisplayName = Util.dictionaryString(user, "displayName");

                //+ 7. Parse user avatar
                post.userAvatarUrl = Util.dictionaryString(user, "avatar");
                // Only an empty "avatar" leads to trying "picture".
                if (post.userAvatarUrl.length <= 0) {
                    post.userAvatarUrl = Util.dictionaryString(user, "picture");
                }

                //+ 8. Append post to return value
                toValue.add(post);
            }
            return toValue;
        }
    }
}
