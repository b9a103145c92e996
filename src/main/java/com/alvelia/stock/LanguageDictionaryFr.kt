/*
 * Builds the French interface text table. build() creates one LinkedHashMap, passes it to nine
 * private fill steps in a fixed order, each storing identifier-to-French pairs, and returns it
 * typed as a read-only Map. A LinkedHashMap keeps first-insertion order, so iteration follows the
 * fill calls and the statements inside them; a key written twice keeps its first position and its
 * last value. Values are plain labels, fragments that need other text joined to them, and
 * java.util.Formatter templates using %s, %d, %.2f, %% and positional %n$ forms. The steps share
 * only the map they receive; the lazily created dictionary field is separate and build never
 * touches it.
 */
package com.alvelia.stock

/**
 * Silences only the IDE's spelling inspection for the whole object, whose values are French words;
 * this kind of annotation changes nothing in the compiled code or at run time.
 */
@Suppress("SpellCheckingInspection")
object LanguageDictionaryFr {

    /**
     * Created on the first read, not when the object loads. lazy defaults to synchronized
     * initialization, so threads racing on that first read all get the same instance, and
     * mutableMapOf() makes an empty LinkedHashMap. The map itself has no locking, so concurrent
     * writes need outside coordination. build() neither fills nor reads it, so it holds only what
     * other callers put into it.
     */
    val dictionary: MutableMap<String, String> by lazy { mutableMapOf() }

    /**
     * First of the nine steps build() runs, so its keys lead the map's iteration order. It only
     * writes into the map it is given and returns nothing; calling it alone on an empty map yields
     * just these general labels. None of its values contains a % sign, so passing one through
     * String.format with no arguments returns it unchanged.
     */
    private fun fill1(result: MutableMap<String, String>) {
        // The map build() passes in is still empty here, so each set in this step adds a new entry
        // rather than replacing one; set on an existing key would overwrite the value in place.
        result["removeAd"] = "Supprimer les pubs"
        // Singular and plural sit under separate keys, and this table holds no rule for choosing
        // between them; whichever key is asked for is returned as stored. Values are stored
        // capitalized, and nothing here changes their case for use inside a sentence.
        result["year"] = "An" // 年
        result["years"] = "Ans"
        result["quarter"] = "Trimestre"
        result["quarters"] = "Trimestres"
        // month and months both hold "Mois", so code that picks the key from a count of 1 versus 2
        // gets the same text either way in French.
        result["month"] = "Mois"
        result["months"] = "Mois"
        result["day"] = "Jour"
        result["days"] = "Jours"
        result["hour"] = "Heure"
        result["hours"] = "Heures"
        result["minute"] = "Minute"
        result["minutes"] = "Minutes"
        result["second"] = "Seconde"
        result["seconds"] = "Secondes"

        // The age keys hold the same words as year, years, month, months, day and days, but each
        // is its own entry: editing "An" under year leaves ageYear unchanged.
        result["ageYear"] = "An" // 岁 1/6 years old / age
        // durationMinute sits between ageYear and ageYears; statement order only affects where the
        // entry appears when the map is iterated, never what a lookup by key returns.
        result["durationMinute"] = "Minute" // 分钟 1/2 minutes
        result["durationMinutes"] = "Minutes"
        result["ageYears"] = "Ans" // 岁 2/6
        result["ageMonth"] = "Mois" // 个月 3/6 months old / age
        result["ageMonths"] = "Mois" // 个月 4/6
        result["ageDay"] = "Jour" // 天 5/6 days old / age
        result["ageDays"] = "Jours" // 天 6/6

        result["color"] = "Couleur"
        result["info"] = "Info"
        result["week"] = "Semaine"
        result["weeks"] = "Semaines"
        result["today"] = "Aujourd'hui"
        result["tomorrow"] = "Demain"
        result["yesterday"] = "Hier"
        result["now"] = "Maintenant"
        // ago is the only lowercase value in this group; no code here changes case, so
        // "auparavant" appears exactly as stored wherever it is placed.
        result["ago"] = "auparavant"

        result["colorWhite"] = "Blanc" // 白 1/10
        result["colorBlack"] = "Noir" // 黑 2/10
        result["colorRed"] = "Rouge" // 红 3/10
        result["colorOrange"] = "Orange" // 橙 4/10
        result["colorYellow"] = "Jaune" // 黄 5/10
        result["colorGreen"] = "Vert" // 绿 6/10
        result["colorBlue"] = "Bleu" // 蓝 7/10
        // colorPurple and colorViolet further down both hold "Violet", so the French text alone
        // cannot tell those two colors apart; each key can still be edited on its own.
        result["colorPurple"] = "Violet" // 紫 8/10
        result["colorVermilion"] = "Vermillon" // 朱 9/10
        result["colorAmber"] = "Ambre" // 琥 10/10

        result["colorChartreuse"] = "Chartreuse" // 黄绿 1
        result["colorTeal"] = "Bleu sarcelle" // 青 2
        result["colorViolet"] = "Violet" // 紫罗兰 3
        result["colorMagenta"] = "Magenta" // 品 4
        result["colorIndigo"] = "Indigo" // 靛 5
        result["colorPink"] = "Rose" // 粉 6

        // The scroll labels spell out the page edge ("Haut de page", "Bas de page"), while
        // marginTop and top store the bare "Haut"; the keys are independent, so changing one
        // leaves the others alone.
        result["scrollToTop"] = "Haut de page" // 上
        result["scrollToBottom"] = "Bas de page" // 下

        result["customerService"] = "Service client" // 客服
        result["customerContactUs"] = "Nous contacter"
        // Unlike customerServiceHaveQuestion just below, this value starts lowercase. Both put an
        // ordinary U+0020 space before "?", as French spacing asks; an ordinary space lets a
        // wrapping text view break the line right before the "?".
        result["customerServiceStillHaveQuestion"] = "encore des questions ?"
        result["customerServiceHaveQuestion"] = "Des questions ?"
        result["customerServiceSupport"] = "Assistance"

        // Ends in the single ellipsis character U+2026, not three periods, so a search or equality
        // test written with "..." does not match it; dataSyncSyncingDone next to it ends with "
        // !", again with an ordinary space before the mark.
        result["dataSyncSyncingData"] = "Synchronisation des données…" // 同步数据
        result["dataSyncSyncingDone"] = "Synchronisation terminée !" // 同步完成
        result["dataSyncSynced"] = "Données synchronisées"

        result["homePage"] = "Accueil" // 首页
        result["homeWidgets"] = "Widgets d'accueil" // 首页小组件

        // titleName and name both return "Nom"; either key gives identical text today, but they
        // are stored separately, so editing one does not update the other.
        result["titleName"] = "Nom" // 姓名
        result["name"] = "Nom"
        result["avatar"] = "Avatar"
        result["text"] = "Texte" // 文字
        result["sex"] = "Sexe" // 性别
        result["recent"] = "Récent" // 最新
        result["previous"] = "Précédent" // 上一个
        result["newCreated"] = "Nouveau" // 新建
        result["birthday"] = "Date de naissance" // 生日
        result["history"] = "Historique" // 历史
        result["calendar"] = "Calendrier" // 日历
        result["tools"] = "Outils" // 工具
        result["calculator"] = "Calculatrice" // 计算器
        result["discussion"] = "Discussion" // 讨论
        result["dateRange"] = "Plage de dates" // 日期范围
        // "De", "À" and "Par" are stored capitalized, with the accent on the capital A; text
        // joined mid-sentence keeps that capital unless the caller lowercases it, since nothing
        // here does.
        result["from"] = "De" // 从
        result["to"] = "À" // 到
        result["by"] = "Par" // 以
        result["left"] = "Gauche" // 左
        result["right"] = "Droite" // 右
        result["paused"] = "En pause" // 暂停
        result["preview"] = "Aperçu" // 预览
        result["back"] = "Retour" // 返回
        result["background"] = "Fond" // 背景
        result["alert"] = "Alerte" // 提醒
        result["alerts"] = "Alertes" // 提醒
        // setting and settings map to "Réglage" and "Réglages".
        // messageNotificationEnabledInSetting in the next step contains the same word inside its
        // own text, which is stored separately and does not follow a change here.
        result["setting"] = "Réglage" // 设置
        result["settings"] = "Réglages" // 设置
        result["knowledgeCenter"] = "Centre de connaissances" // 知识中心
        // The key is lowercase "pdf" while the value is "PDF"; keys match case exactly, so a
        // lookup of "PDF" gets null from the map, not this entry.
        result["pdf"] = "PDF" // pdf
        result["report"] = "Rapport" // 报告
        result["reports"] = "Rapports" // 报告

        // Both …WithEllipse values start lowercase and already end in the U+2026 ellipsis
        // character, so appending "..." to them would show the ellipsis twice.
        result["viewAllWithEllipse"] = "tout afficher…" // 查看所有
        result["viewDetailWithEllipse"] = "voir les détails…" // 查看详情
        result["viewReport"] = "Voir le rapport" // 查看报告
        result["exportData"] = "Exporter les données" // 导出数据
        result["exportCSV"] = "Exporter en CSV" // 导出CSV
        result["favoriteActions"] = "Actions favorites" // 收藏的快捷操作
        // favoriteWidgets stores the bare "Widgets", while homeWidgets above spells out "Widgets
        // d'accueil"; only the key decides which of the two is returned.
        result["favoriteWidgets"] = "Widgets" // 收藏的小组件
        result["homeWidgetArrange"] = "Organiser l'accueil" // 首页整理
        result["homeWidgetCustomize"] = "Personnaliser l'accueil" // 首页自定义
        result["homeWidgetsSettings"] = "Réglages des widgets d'accueil" // 首页设置
        result["quickActions"] = "Actions rapides" // 快捷操作
        result["customize"] = "Personnaliser" // 自定义
        result["customizeActions"] = "Personnaliser les actions" // 快速操作全局自定义

        result["textEditor"] = "Éditeur de texte" // 文字编辑器
        // miscellaneous and misc share "Divers", as does categoryName_misc in fill2: three keys,
        // three separate entries, one word.
        result["miscellaneous"] = "Divers" // 杂项
        result["misc"] = "Divers"
        result["language"] = "Langue" // 语言
        result["country"] = "Pays" // 国家
        // feedback returns "Commentaires", the same text as comments, so two labels from these
        // keys shown side by side read identically.
        result["feedback"] = "Commentaires" // 反馈
        result["news"] = "Actualités" // 新闻
        result["description"] = "Description" // 描述
        result["cash"] = "Espèces" // 现金
        result["note"] = "Note"
        result["notes"] = "Notes"
        result["comment"] = "Commentaire" // 评论
        result["comments"] = "Commentaires"
        result["actions"] = "Actions" // 操作
        result["action"] = "Action"
        result["quantity"] = "Quantité" // 数量
        result["price"] = "Prix" // 价格
        // This key starts with a capital "I", unlike the camelCase keys around it; map lookups are
        // case-sensitive, so only "Import" returns "Importer", and "import" returns null.
        result["Import"] = "Importer" // 导入
        result["upgrade"] = "Mettre à niveau" // 升级
        result["languages"] = "Langues" // 语言
        result["category"] = "Catégorie" // 分类
        result["categories"] = "Catégories"
        result["subCategory"] = "Sous-catégorie" // 子分类
        result["subCategories"] = "Sous-catégories"
        result["necessity"] = "Nécessité" // 需求
        result["section"] = "Section" // 部分
        result["sections"] = "Sections"
        result["group"] = "Groupe" // 组
        result["groups"] = "Groupes"
        result["tag"] = "Étiquette" // 标签
        result["tags"] = "Étiquettes"
        result["tagged"] = "Étiqueté" // 标记
        result["filter"] = "Filtre"
        result["filters"] = "Filtres"
        result["record"] = "Enregistrement" // 记录
        result["records"] = "Enregistrements"
        result["recordType"] = "Type d'enregistrement" // 记录类型
        result["type"] = "Type"
        result["types"] = "Types"
        result["valueRange"] = "Plage de valeurs" // 值范围
        result["clear"] = "Effacer"
        result["offset"] = "Décalage" // 偏移
        result["word"] = "Mot" // 词
        result["words"] = "Mots"
        result["article"] = "Article" // 文章
        result["articles"] = "Articles"
        // tip and tips are two different French words, "Conseil" and "Astuces", so switching to
        // the plural key changes the word itself and not only its ending.
        result["tip"] = "Conseil" // 提示
        result["tips"] = "Astuces"
        result["title"] = "Titre" // 标题
        result["notification"] = "Notification" // 通知
        result["detail"] = "Détail" // 详细
        result["details"] = "Détails"
        result["location"] = "Lieu" // 位置
        result["favorite"] = "Favori" // 收藏
        result["favorites"] = "Favoris" // 最爱
        result["page"] = "Page" // 页面
        result["pages"] = "Pages"
        // The margin sides reuse the words stored under top, left and right ("Haut", "Gauche",
        // "Droite"); they are still separate keys and can be reworded independently.
        result["marginTop"] = "Haut" // 顶部
        result["marginBottom"] = "Bas" // 底部
        result["marginLeft"] = "Gauche" // 左
        result["marginRight"] = "Droite" // 右
        result["marginHeader"] = "En-tête" // 页眉
        result["marginFooter"] = "Pied de page" // 页脚
        result["friend"] = "Ami" // 朋友
        result["friends"] = "Amis"
        result["follow"] = "Suivre" // 关注
        // following and followings both hold "Abonnements", while followers holds "Abonnés" and
        // followed holds "Suivi", so here one French word serves two English keys.
        result["following"] = "Abonnements"
        result["followed"] = "Suivi"
        result["followers"] = "Abonnés" // 追随者
        result["followings"] = "Abonnements"
        result["email"] = "E-mail" // 电邮
        result["sms"] = "SMS" // 短信
        // actionCopy ("Copier") and duplicate ("Dupliquer") use distinct French verbs, so the two
        // actions read differently on screen.
        result["actionCopy"] = "Copier" // 复制
        result["message"] = "Message" // 消息
        result["messages"] = "Messages"
        result["account"] = "Compte" // 帐户
        result["accounts"] = "Comptes"
        result["currency"] = "Devise" // 货币
        result["currencies"] = "Devises"
        result["currencySymbol"] = "Symbole de devise" // 货币符号
        result["customization"] = "Personnalisation" // 客制化
        result["customizations"] = "Personnalisations"
        result["sound"] = "Son" // 声音
        result["manage"] = "Gérer" // 管理
        result["status"] = "Statut" // 状态
        result["chart"] = "Graphique" // 图表
        result["music"] = "Musique" // 音乐
        result["username"] = "Nom d'utilisateur" // 用户名
        result["user"] = "Utilisateur"
        result["profile"] = "Profil" // 个人资料
        result["userProfile"] = "Profil de l'utilisateur" // 用户档案
        result["currentAccount"] = "Compte actuel" // 当前账户
        result["myProfile"] = "Mon profil" // 我的档案
        result["password"] = "Mot de passe" // 密码
        result["map"] = "Carte" // 地图
        result["template"] = "Modèle" // 模板
        // place and location both return "Lieu", and places returns "Lieux"; no entry in this step
        // marks which of the first two is meant.
        result["place"] = "Lieu" // 地点
        result["places"] = "Lieux" // 地点
        result["ratio"] = "Ratio" // 比率
        result["reference"] = "Référence" // 引用
        result["photo"] = "Photo"
        result["icon"] = "Icône"
        result["photos"] = "Photos"
        result["takePhoto"] = "Prendre une photo" // 拍照
        result["choosePhoto"] = "Choisir une photo" // 选取照片
        // Stored under the exact key "remvoePhoto"; Map.get is letter- and case-exact and returns
        // null for any other spelling, so callers must use this key as written.
        result["remvoePhoto"] = "Supprimer la photo" // 移除照片
        result["photoLibrary"] = "Bibliothèque" // 照片库
        // alpha and photoAlpha both keep the untranslated "Alpha", while transparency a few
        // entries below is "Transparence"; the keys are separate, so the two wordings can diverge.
        result["alpha"] = "Alpha" // 透明度
        result["photoAlpha"] = "Alpha"
        result["shadow"] = "Ombre" // 影子
        result["transparency"] = "Transparence" // 透明
        result["list"] = "Liste" // 列表
        result["lists"] = "Listes"
        result["relevance"] = "Pertinence" // 相关性
        result["result"] = "Résultat" // 成果
        result["results"] = "Résultats"
        result["error"] = "Erreur" // 错误
        result["mask"] = "Masque" // 遮罩
        result["all"] = "Tout" // 所有
        result["none"] = "Aucun" // 无
        result["simple"] = "Simple" // 简单
        result["date"] = "Date" // 日期
        // time returns "Heure", the same text as hour, so a clock-time label and a one-hour unit
        // read the same; date keeps "Date".
        result["time"] = "Heure" // 时间
        result["timer"] = "Minuteur" // 定时器
        result["running"] = "En cours" // 运行中
        result["size"] = "Taille" // 大小
        // countTime and countTimes both return "Fois", which French does not inflect here, so a
        // choice between them based on a count changes nothing in this language.
        result["countTime"] = "Fois" // 次数
        result["countTimes"] = "Fois"
        // count and wordCount both return "Nombre"; no value in this step takes a number argument,
        // so any count is shown next to the label by the caller.
        result["count"] = "Nombre" // 计数
        result["duration"] = "Durée" // 持续时间
        result["amount"] = "Montant" // 量
        result["summary"] = "Résumé" // 摘要
        result["tax"] = "Taxe" // 税收
        result["paid"] = "Payé" // 已付
        result["unpaid"] = "Impayé" // 未付
        result["general"] = "Général" // 一般
        result["timeline"] = "Chronologie" // 时间线
        result["references"] = "Références"
        result["total"] = "Total" // 总
        result["average"] = "Moyenne" // 平均
        result["min"] = "Min" // 最小
        result["max"] = "Max" // 最大
        result["sum"] = "Somme" // 总
        result["aggregateBy"] = "Agréger par" // 聚集
        result["top"] = "Haut" // 向上
        result["popular"] = "Populaire" // 流行
        result["key"] = "Clé" // 键
        result["value"] = "Valeur" // 值
        result["others"] = "Autres" // 其他
        result["showHide"] = "Afficher / Masquer" // 显示/隐藏
        result["jumpToDate"] = "Aller à la date" // 跳转
        result["length"] = "Longueur" // 长度
        result["volume"] = "Volume"
        result["temperature"] = "Température" // 温度
        result["weight"] = "Poids" // 重量
        // weightFood joins two words with " - ", an ASCII hyphen between ordinary spaces, the same
        // separator later labels such as stockAlertTrailingStopPrice use.
        result["weightFood"] = "Poids - Nourriture" // weight
        result["measureUnit"] = "Unité" // 测量单位
        result["pattern"] = "Motif" // 样式
        result["charts"] = "Graphiques" // 图表 -- chart multi
        result["large"] = "Grand" // 大
        result["small"] = "Petit" // 小
        result["medium"] = "Moyen" // 中号
        result["brightness"] = "Luminosité" // 亮度
        // colorLight ("Clair") matches darkModeLight in fill2, but colorDark is "Foncé" while
        // darkModeDark is "Sombre": the light pair shares wording and the dark pair does not.
        result["colorLight"] = "Clair"
        result["colorBright"] = "Vif" // 光亮的
        result["colorDark"] = "Foncé" // 深
        result["colorGray"] = "Gris"
        result["landscape"] = "Paysage" // 风景 / 横向
        result["portrait"] = "Portrait" // 肖像 / 纵向
        result["selected"] = "Sélectionné" // 选择
        result["featured"] = "À la une" // 特色
        result["deposit"] = "Dépôt" // 存款
        result["withdraw"] = "Retrait" // 取款
        result["shopping"] = "Achats" // 购物
        result["help"] = "Aide"
        result["tutorials"] = "Tutoriels"
        result["wordCount"] = "Nombre" // 計數
        result["photoFrame"] = "Cadre" // 像框
        result["current"] = "Actuel" // 当前
        result["comparison"] = "Comparaison" // 比较
        result["noteworthy"] = "Remarquable" // 值得注意
        result["later"] = "Plus tard"
        result["rate"] = "Noter" // 评分
        result["passcode"] = "Code d'accès" // 锁定验证屏幕密码
        result["yes"] = "Oui"
        result["no"] = "Non"
        // ok stays "OK", identical to the English, and aiScreenerGo in fill4 holds the same two
        // letters.
        result["ok"] = "OK" // 好的
        result["confirm"] = "Confirmer" // 确认
        // Holds only the opening words of a question, with no trailing space and no " ?"; text
        // joined after it must bring its own leading space and closing mark, because this entry
        // has no template slot.
        result["confirmationPrefix"] = "Voulez-vous vraiment"
        result["cancel"] = "Annuler"
        result["close"] = "Fermer"
        // close and dismiss both return "Fermer", and cancel stays "Annuler", so only cancel reads
        // differently among the three closing actions.
        result["dismiss"] = "Fermer" // 关闭
        result["frequentlyUsed"] = "Fréquemment utilisés" // 常用
        result["featureRequest"] = "Demande de fonctionnalité" // 功能请求
        result["actionAlert"] = "Alerte d'action" // 行动警报

        // saving is "Enregistrement" with no ellipsis, the same text as record, so a
        // save-in-progress label and the noun for a stored item read alike.
        result["save"] = "Enregistrer" // 保存
        result["saved"] = "Enregistré"
        result["saving"] = "Enregistrement" // 保存中
        // change, modify and edit all map to "Modifier", and changed and modified both to
        // "Modifié"; five keys, separate entries, two shared words.
        result["change"] = "Modifier" // 变化
        result["changed"] = "Modifié"
        result["modify"] = "Modifier" // 修改
        result["modified"] = "Modifié"
        result["update"] = "Mettre à jour" // 更新
        result["updated"] = "Mis à jour"
        result["submit"] = "Envoyer" // 提交
        result["menu"] = "Menu" // 菜单
        result["edit"] = "Modifier" // 编辑
        result["select"] = "Sélectionner" // 选择
        // delete and remove both return "Supprimer", and removeAll puts "Tout" in front; the photo
        // and record confirmations in fill2 use the same verb inside their own text.
        result["delete"] = "Supprimer" // 删除
        result["duplicate"] = "Dupliquer" // 复制
        result["custom"] = "Personnalisé" // 定制
        result["assign"] = "Attribuer" // 分配
        result["removeAll"] = "Tout supprimer" // 删除全部
        result["search"] = "Rechercher" // 搜索
        result["searches"] = "Recherches"
        result["refresh"] = "Actualiser" // 刷新
        result["remove"] = "Supprimer" // 移除
        result["replace"] = "Remplacer" // 替換
        // has and have hold bare verb forms with no subject or object, so they only read as French
        // once joined with other text chosen by the caller; nothing here selects between them.
        result["has"] = "A" // 有 (单数)
        result["have"] = "Ont" // 有 (复数)
        result["frequency"] = "Fréquence" // 频率
        result["address"] = "Adresse" // 地址
        // address1 to address3 are fixed strings, the word plus a space and a digit, not a
        // template, so any further numbered line would need a key of its own.
        result["address1"] = "Adresse 1" // 地址
        result["address2"] = "Adresse 2" // 地址
        result["address3"] = "Adresse 3" // 地址
        result["geo"] = "Géo" // 地理
        result["other"] = "Autre" // 其他 other
        result["empty"] = "Vide" // 空
        result["done"] = "Terminé" // 完成
        result["reset"] = "Réinitialiser" // 重置
        result["repeat"] = "Répéter" // 重复
        result["print"] = "Imprimer" // 打印
        result["share"] = "Partager" // 分享
        result["signIn"] = "Se connecter" // 登录
        result["signOut"] = "Se déconnecter" // 登出
        result["signUp"] = "S'inscrire" // 注册
        result["reply"] = "Répondre" // 回复
        result["add"] = "Ajouter" // 添加
        result["create"] = "Créer" // 创建
        result["increase"] = "Augmenter" // 增大
        result["decrease"] = "Diminuer" // 减少
        result["table"] = "Tableau" // 表格
        result["row"] = "Ligne" // 行
        result["column"] = "Colonne" // 列
        // The gesture labels are infinitives ("Toucher", "Glisser", "Pincer", "Tourner"), while
        // rotation is the noun "Rotation", so rotate and rotation give two different words.
        result["tap"] = "Toucher" // 敲击
        result["pan"] = "Glisser" // 平移
        result["pinch"] = "Pincer" // 捏合
        result["rotate"] = "Tourner" // 转动
        result["rotation"] = "Rotation" // 旋转
        result["doubleClick"] = "Double clic" // 双击
        result["singleClick"] = "Clic simple" // 单击
        result["publish"] = "Publier" // 出版
        // upload ("Envoyer") shares its text with submit, while publish is "Publier", so two of
        // the three sending actions read alike.
        result["upload"] = "Envoyer" // 上载
        result["processing"] = "Traitement" // 处理中
        result["preparing"] = "Préparation" // 准备...
        result["extraLarge"] = "Très grand" // 特大号
        result["lastUpdated"] = "Dernière mise à jour" // 上一次更新
        // releaseToRefresh and pullDownToRefresh are capitalized imperatives without end
        // punctuation; lastUpdated just above has no slot for the time, so a timestamp must be
        // placed beside it.
        result["releaseToRefresh"] = "Relâchez pour actualiser" // 释放刷新
        result["pullDownToRefresh"] = "Tirez pour actualiser" // 下拉刷新
        result["displayName"] = "Nom d'affichage" // 显示名称
        result["myStuff"] = "Mes éléments" // 我的东西
        result["actionRefreshData"] = "Actualiser les données" // 更新数据
        result["percentage"] = "Pourcentage" // 百分比
        // clickToAdd and clickToLogin are stored lowercase with the verb "touchez" and no end
        // punctuation, unlike the capitalized gesture label tap ("Toucher").
        result["clickToAdd"] = "touchez pour ajouter" // 点击添加
        result["clickToLogin"] = "touchez pour vous connecter" // 点击登录
        result["leader"] = "Leader" // 领先
        result["leaders"] = "Leaders"
        result["leaderboard"] = "Classement" // 排行榜
        result["navigation"] = "Navigation" // 导航
        result["viewPdfReport"] = "Afficher le rapport PDF" // 浏览PDF报告
        // A full verb phrase, "Utiliser un texte vide"; the value itself is never empty, so code
        // that treats an empty string as "no text" still finds text here.
        result["textListSelectEmptyText"] = "Utiliser un texte vide" // 使用空文本
        // chart
        result["chartOverview"] = "Aperçu" // 概要
        // The chart labels close fill1; they come before fill2's chart entries only in iteration
        // order, and a lookup by key finds them the same way wherever they sit.
        result["chartReplay"] = "Relecture" // 回放
        result["chartAxisTypePrice"] = "Prix" // 価格
        result["chartAxisTypePercentage"] = "Pourcentage" // パーセント
        result["chartReplaySpeed"] = "Vitesse de relecture" // 再生スピード
        result["chartReplayProgress"] = "Progression de la relecture" // 再生
        // chartDateRange holds the same "Plage de dates" as dateRange; each key is independent, so
        // editing one leaves the other unchanged.
        result["chartDateRange"] = "Plage de dates" // 日付範囲
        result["chartConfigLineWidth"] = "Épaisseur de ligne" // 線の太さ
        result["chartConfigLineType"] = "Type de ligne" // 線の種類
        result["chartConfigChartScale"] = "Échelle du graphique" // 目盛り
        result["chartConfigChartScaleType"] = "Type d'échelle" // スケール
        // The linear option is spelled out ("Linéaire") while chartConfigChartScaleLog keeps the
        // short "Log"; both are fixed labels with no slot.
        result["chartConfigChartScaleLinear"] = "Linéaire" // 線形
        result["chartConfigChartScaleLog"] = "Log" // 対数
        result["chartConfigOrdinateAxis"] = "Axe des ordonnées" // 縦軸
        result["chartConfigComparison"] = "Comparaison" // 比較
        result["chartConfigTimeFrame"] = "Unité de temps" // time-frame
        result["chartConfigBackgroundColor"] = "Couleur de fond" // 背景色
        // "Graphique plein écran" here; several setting labels in fill5 contain the phrase "plein
        // écran" inside their own text, so rewording this entry does not carry over to them.
        result["chartConfigFullscreenChart"] = "Graphique plein écran" // 全画面
        result["chartConfigArea"] = "Zone du graphique" // エリア
        result["chartConfigAreaColor"] = "Couleur de la zone" // 色
        result["chartConfigAreaGradient"] = "Dégradé de la zone" // グラデーション
        result["chartConfigColorUpDownArea"] = "Colorer zones hausse / baisse" // 色
        result["chartConfigShowVolume"] = "Afficher le volume" // ボリューム
        // Keeps "SMA" untouched inside French word order ("SMA du volume"). This is the last entry
        // of fill1; fill2 opens by continuing the chart settings.
        result["chartConfigVolumeSMA"] = "SMA du volume" // SMA
    }

// Fills the French string map with the chart, authentication, sync, user,
// message, budget, category and stock-scan entries.
 private fun fill2(result: MutableMap<String, String>) {
// First statement of fill2, the second step build() runs, so these keys follow every fill1 key in
// iteration; it writes into the same map, so reusing a fill1 key here would replace that value
// while keeping fill1's position.
result["chartConfigSystemRange"] = "Période système"
result["chartConfigUnitPeriod"] = "Période unitaire"
result["chartIndicator"] = "Indicateur"
result["chartIndicators"] = "Indicateurs"
result["chartResetToDefault"] = "Rétablir les valeurs par défaut"
result["chartConfigViewWatchlist"] = "Voir la liste de suivi"
result["chartConfigApplyToSystemChart"] = "Appliquer au graphique système"
// Spells out the whole question, "Voulez-vous vraiment" included, rather than joining
// confirmationPrefix with a tail, so changing confirmationPrefix does not affect this text.
result["chartConfigConfirmApplyToSystemChart"] = "Voulez-vous vraiment appliquer la configuration sélectionnée à la configuration du graphique système ?"
result["chartConfigAppliedToSystemChart"] = "Appliqué à la configuration du graphique système."
result["chartConfigChartSettingName"] = "Nom du réglage de graphique"
// The "\n" is a real line feed in the stored value, and the space before it stays at the end of
// the first line; the second sentence therefore starts a new line wherever the view lays out
// several lines.
result["chartConfigCannotApplyToSystemChart"] = "Impossible de renommer les réglages du graphique système. \nVous pouvez toutefois modifier les réglages de graphique utilisateur, puis les appliquer aux réglages du graphique système."
result["chartConfigAdvancedChartNotavailable"] = "Graphique avancé indisponible, passage au graphique standard…"
// The time-frame list in parentheses is fixed text separated by " / ", not a template; it has no %
// sign, so String.format would return it unchanged.
result["chartConfigAdvancedChartForPremiumUser"] = "Les graphiques avancés (1m / 5m / 15m / 30m / horaire / quotidien / hebdomadaire) sont inclus dans toutes les formules payantes. Abonnez-vous pour utiliser cette fonctionnalité."
result["chartReplayChart"] = "Rejouer le graphique"
result["chartDrawShape"] = "Dessiner une forme"
result["chartViewChartImage"] = "Voir l'image du graphique"
result["chartZoomChart"] = "Zoomer le graphique"
result["chartApplyUserChart"] = "Appliquer le graphique utilisateur"
// chartAdvancedChart is the long "Graphique avancé"; chartAdvancedShort in fill6 holds "Av.", so
// the long and short forms are separate entries.
result["chartAdvancedChart"] = "Graphique avancé"
result["chartRotateChart"] = "Faire pivoter le graphique"
result["chartSettings"] = "Réglages du graphique"
// authSignIn and authSignUp carry the same text as signIn and signUp in fill1, while login
// ("Connexion") and signout later in this step use other wording.
result["authSignIn"] = "Se connecter"
result["authSignUp"] = "S'inscrire"
result["authResetPassword"] = "Réinitialiser le mot de passe"
result["authEmailSignIn"] = "Connexion par e-mail"
result["authSignInWith"] = "Se connecter avec"
result["authSocialSignIn"] = "Connexion via réseau social"
result["authGoogleSignIn"] = "Connexion Google"
result["authPasswordConfirm"] = "Confirmer le mot de passe"
// authSignInToMyAccount and authSigninToMyAccount below differ only in the case of one letter and
// store the same value; lookups tell them apart exactly as spelled.
result["authSignInToMyAccount"] = "Se connecter à mon compte"
result["authTryDemoAccount"] = "Essayer le compte démo"
result["authSignInError"] = "Erreur de connexion"
result["authSignUpError"] = "Erreur d'inscription"
result["authPasswordResetError"] = "Erreur de réinitialisation du mot de passe"
// One %s slot for the e-mail text: format("x") gives "L'e-mail de réinitialisation du mot de passe
// a été envoyé à x". With no argument String.format raises MissingFormatArgumentException; a
// second argument is ignored.
result["authPasswordResetEmailSent"] = "L'e-mail de réinitialisation du mot de passe a été envoyé à %s"
result["authLoginWithGoogle"] = "Se connecter avec Google"
result["authSigninToMyAccount"] = "Se connecter à mon compte"
result["authHintSigninToMyAccount"] = "Vous avez déjà un compte ? Connectez-vous."
result["authReadyStartUsingApp"] = "C'est prêt, commencez à utiliser l'app"
result["authHintTryDemoAccount"] = "Envie de découvrir les fonctionnalités de l'app avec des données de démonstration ? Essayez notre compte démo."
result["authHintSignIn"] = "Vous avez un compte ? Touchez pour vous connecter"
result["authHintSignUp"] = "Pas de compte ? Touchez pour en créer un"
result["authHintForgetPassword"] = "Mot de passe oublié ? Touchez pour le réinitialiser"
result["authInvalidPasswordConfirm"] = "La confirmation ne correspond pas au mot de passe"
result["syncing"] = "Synchronisation"
result["forceSyncWithServer"] = "Forcer la synchronisation avec le serveur"
result["syncNoDataSyncForDemoUser"] = "Aucune synchronisation cloud pour l'utilisateur démo"
result["featureNotAvailableForDemoUser"] = "Fonctionnalité indisponible pour l'utilisateur démo, veuillez vous connecter à votre propre compte"
// syncStatLastDownSyncDate reads "Synchronisation en temps réel" while its neighbours name dates
// ("Dernière synchronisation", "Dernière mise à jour"); none of the three has a slot, so the date
// is shown beside the label.
result["syncStatLastDownSyncDate"] = "Synchronisation en temps réel"
result["syncStatLastSyncDate"] = "Dernière synchronisation"
result["syncStatLastLocalUpdateDate"] = "Dernière mise à jour"
result["userEditProfile"] = "Modifier le profil"
result["userSignoutAndDelete"] = "Se déconnecter et supprimer le compte"
result["userForceSyncData"] = "Forcer la synchronisation avec le serveur"
result["userForceSyncDataComplete"] = "Synchronisation des données terminée !"
result["userConfirmForceSyncData"] = "Voulez-vous vraiment forcer la synchronisation des données avec le serveur ?"
result["userSimulateLoginAs"] = "Simuler la connexion en tant que cet utilisateur"
result["userConfirmSignOut"] = "Voulez-vous vraiment vous déconnecter ?"
result["userConfirmSignOutAndDelete"] = "Voulez-vous vraiment vous déconnecter et supprimer votre compte ainsi que toutes les données associées ?"
// sort, noSort and orderBy are separate entries; orderBy ("Trier par") has no trailing space, so a
// field name joined after it needs one supplied.
result["sort"] = "Trier"
result["noSort"] = "Aucun tri"
result["orderBy"] = "Trier par"
result["groupBy"] = "Grouper par"
// The by… labels begin with "Par", the same style as the stockSortBy… keys in fill4; each is fixed
// text with no slot for a field name.
result["byName"] = "Par nom"
result["byCount"] = "Par nombre"
result["byDate"] = "Par date"
result["byAuthor"] = "Par auteur"
result["clearAll"] = "Tout effacer"
result["selectAll"] = "Tout sélectionner"
result["sentVia"] = "Envoyé via"
// appIsUpToDate starts lowercase and ends with a period, while settingAppIsUpToDate later in this
// step has the same words without the period; they are separate keys.
result["appIsUpToDate"] = "l'app est à jour."
result["confirmSaveChange"] = "Enregistrer les modifications ?"
result["changeNotSaved"] = "Modifications non enregistrées"
// Lowercase with no punctuation; stockChartDataNotAvailable in fill5 stores identical text under
// its own key.
result["chartDataNotAvailable"] = "données du graphique indisponibles"
result["changeSaveMessage"] = "Voulez-vous enregistrer les modifications ?"
// confirmDeleteRecord and confirmRemoveRecord hold the same question word for word, and
// messageRemoveAllRecords repeats confirmDeleteAllRecords the same way; each pair is stored twice,
// not shared.
result["confirmDeleteRecord"] = "Voulez-vous vraiment supprimer cet enregistrement ?"
result["confirmDeleteAllRecords"] = "Voulez-vous vraiment supprimer tous les enregistrements ?"
result["confirmRemoveRecord"] = "Voulez-vous vraiment supprimer cet enregistrement ?"
result["confirmResetToDefault"] = "Voulez-vous vraiment rétablir les réglages par défaut ?"
result["confirmRemovePhoto"] = "Voulez-vous vraiment supprimer la photo ?"
result["confirmReplacePhoto"] = "Voulez-vous vraiment remplacer la photo ?"
result["confirmRemoveAllPhotos"] = "Voulez-vous vraiment supprimer toutes les photos ?"
result["useStockAppForThisFeature"] = "Veuillez utiliser l'app Stock Master pour cette fonctionnalité. Continuer ?"
result["errorCannotDeleteCurrentRecord"] = "Impossible de supprimer l'enregistrement actuel. Sélectionnez un autre enregistrement actuel pour pouvoir supprimer celui-ci."
result["upgradeToPremiumVersion"] = "Cette fonctionnalité est incluse dans toutes les formules payantes. Souhaitez-vous vous abonner maintenant ?"
// The "5 minutes" is fixed wording inside the sentence, not a %d slot, so no argument changes the
// number shown.
result["upgradeToPremiumRewarded"] = "Cette fonctionnalité est incluse dans toutes les formules payantes. Vous abonner maintenant, ou regarder une publicité avec récompense pour l'activer pendant 5 minutes ?"
result["endUserLicenseAgreement"] = "Contrat de licence de l'utilisateur final"
result["connectionFailedTitle"] = "Impossible de se connecter à Internet"
result["messageCurrentlyBeingUsed"] = "Cet élément est actuellement utilisé."
result["messageEmailEmpty"] = "L'e-mail est vide, veuillez saisir un e-mail valide"
result["messageNameEmpty"] = "Le nom est vide, veuillez saisir un nom valide"
result["messageNameUsed"] = "Ce nom est déjà utilisé. Veuillez en choisir un autre"
result["messageErrorOccurred"] = "Une erreur s'est produite !"
result["messageNetworkError"] = "Erreur réseau. Veuillez réessayer plus tard."
result["messageErrorTryLater"] = "Une erreur s'est produite. Veuillez réessayer plus tard."
result["messageInputTextTooShort"] = "Veuillez saisir un texte plus long !"
result["messageInputValidData"] = "Veuillez saisir des données valides !"
result["messageRecordIdentifierNotUnique"] = "Cet élément existe déjà, veuillez réessayer !"
result["messageRemoveAllRecords"] = "Voulez-vous vraiment supprimer tous les enregistrements ?"
result["messageEmailNotSet"] = "Vous n'avez pas configuré votre compte de messagerie !"
result["messageSigninToAccount"] = "Veuillez vous connecter à votre compte. Souhaitez-vous vous connecter maintenant ?"
result["messageNotificationNotEnabled"] = "Les notifications ne sont pas activées"
// The "->" arrows are plain ASCII characters in the value; nothing here turns them into a link or
// a navigation path.
result["messageNotificationEnabledInSetting"] = "Dans les Réglages de votre appareil : Notifications -> l'app -> Autoriser les notifications"
result["messageRestartAppToReflectLanguageChanges"] = "Langue modifiée ! Si certains textes n'ont pas changé comme prévu, forcez la fermeture de l'app et relancez-la pour appliquer entièrement le changement de langue"
result["messageLoginRequired"] = "Vous n'êtes pas connecté, veuillez vous connecter pour effectuer cette opération."
// messageContentRequired and the next message both end their first line with ", " before "\n", so
// a comma and a trailing space sit at the line end and the second line starts with a capital.
result["messageContentRequired"] = "Le contenu est requis, \nVeuillez saisir du contenu !"
result["messageInvalidUsernamePassword"] = "Nom d'utilisateur ou mot de passe invalide, \nVeuillez réessayer !"
result["messageRateApp"] = "Si vous aimez l'app, pourriez-vous prendre un moment pour la noter ? Votre soutien compte beaucoup !"
result["myFavorite"] = "Mes favoris"
result["sendEmail"] = "Envoyer un e-mail"
result["addToFavorites"] = "Ajouter aux favoris"
result["rateThisApp"] = "Noter l'app"
result["selectColor"] = "Choisir une couleur"
result["editText"] = "Modifier le texte"
result["chartNoZoom"] = "Pas de zoom"
result["chartAutoZoom"] = "Zoom automatique"
result["chartDraw"] = "Dessiner"
result["chartLayout"] = "Disposition"
// The six zoom positions are fixed labels following "En/Au … à gauche/droite"; no slot, so they
// pass through String.format unchanged.
result["chartZoomLocationTopLeft"] = "En haut à gauche"
result["chartZoomLocationMiddleLeft"] = "Au milieu à gauche"
result["chartZoomLocationBottomLeft"] = "En bas à gauche"
result["chartZoomLocationTopRight"] = "En haut à droite"
result["chartZoomLocationMiddleRight"] = "Au milieu à droite"
result["chartZoomLocationBottomRight"] = "En bas à droite"
// A fixed release-notes sentence with no slot; any version number has to be shown beside it.
result["releaseNoteWhatIsNew"] = "Corrections de bogues et améliorations des performances"
result["emailSentFrom"] = "Envoyé depuis"
result["keepTransparency"] = "Conserver la transparence"
result["displayOption"] = "Options d'affichage"
result["miscOption"] = "Options diverses"
result["languageOption"] = "Options de langue"
result["articleHistory"] = "Historique des articles"
result["clearArticleHistory"] = "Effacer"
result["purchase"] = "Achat"
result["inAppPurchase"] = "Achat intégré"
result["timeout"] = "Délai expiré"
result["loading"] = "Chargement"
result["login"] = "Connexion"
result["signout"] = "Se déconnecter"
// loadingData and loadingEllipsis start lowercase and end in U+2026, while loading just above is
// capitalized with no ellipsis.
result["loadingData"] = "chargement des données…"
result["loadingEllipsis"] = "chargement…"
result["buy"] = "Acheter"
result["sell"] = "Vendre"
result["restore"] = "Restaurer"
result["clearArticleHistoryMessage"] = "Voulez-vous vraiment effacer l'historique des articles ?"
// Unit names are stored singular and capitalized ("Pouce", "Centimètre", "Once liquide"); these
// unit keys have no plural counterparts, so a plural reading has to come from text around them.
result["lengthUnitNameInch"] = "Pouce"
result["lengthUnitNameCentimeter"] = "Centimètre"
result["volumeUnitNameFluidOunce"] = "Once liquide"
result["volumeUnitNameMilliliter"] = "Millilitre"
result["lightWeighUnitNameOunce"] = "Once"
result["lightWeighUnitNameGram"] = "Gramme"
result["weighUnitNamePound"] = "Livre"
result["weighUnitNameKilogram"] = "Kilogramme"
result["temperatureUnitNameFahrenheit"] = "Fahrenheit"
result["temperatureUnitNameCelsius"] = "Celsius"
result["dailySummary"] = "Résumé quotidien"
// "90 derniers jours", "30 derniers jours" and "7 derniers jours" are literal text, not templates,
// so each fixed period needs its own key.
result["dateRangeTypeAll"] = "Tout"
result["dateRangeTypeYearly"] = "Annuel"
result["dateRangeTypeQuarterly"] = "Trimestriel"
result["dateRangeTypeMonthly"] = "Mensuel"
result["dateRangeTypeWeekly"] = "Hebdomadaire"
// The biweekly period is the fixed text "Toutes les 2 semaines", with the digit written into the
// value.
result["dateRangeTypeBiweekly"] = "Toutes les 2 semaines"
result["dateRangeTypeDaily"] = "Quotidien"
result["dateRangeTypeRange"] = "Période"
result["dateRangeTypeLast90Days"] = "90 derniers jours"
result["dateRangeTypeLast30Days"] = "30 derniers jours"
result["dateRangeTypeLast7Days"] = "7 derniers jours"
result["dateRangeTypeThisMonth"] = "Ce mois-ci"
result["dateRangeTypeLastMonth"] = "Mois dernier"
result["dateRangeTypeThisQuarter"] = "Ce trimestre"
result["dateRangeTypeLastQuarter"] = "Trimestre dernier"
result["dateRangeTypeThisYear"] = "Cette année"
result["dateRangeTypeLastYear"] = "Année dernière"
// dateRangeTypeCustom holds "Personnalisé", the same word as custom in fill1.
result["dateRangeTypeCustom"] = "Personnalisé"
result["featureRequestBugReport"] = "Demande de fonctionnalité / Rapport de bogue"
result["featureFeatureRequestEmpty"] = "La demande de fonctionnalité est vide"
result["featureEnterValidEmailAddress"] = "Veuillez saisir une adresse e-mail"
result["featureEnterValidSmsAddress"] = "Veuillez saisir un numéro pour les SMS"
result["featureSendingFeatureRequest"] = "Envoi de votre demande de fonctionnalité…"
result["featureFeatureRequestSent"] = "Votre demande de fonctionnalité a été envoyée, merci beaucoup !"
result["featureYourName"] = "Votre nom"
// The square brackets and the spaces inside them are part of the value, so the text shows exactly
// as "[ Optionnel ]".
result["featureOptional"] = "[ Optionnel ]"
result["featureMessageTip"] = "Veuillez résumer vos demandes de fonctionnalités ou vos rapports de bogues ici."
result["feature"] = "Fonctionnalité"
result["version"] = "Version"
result["appVersion"] = "Version de l'application"
result["notSignedIn"] = "Non connecté"
result["signinToSyncData"] = "Connectez-vous pour synchroniser vos données sur tous vos appareils"
result["dataSyncUsingAccount"] = "données synchronisées avec le compte"
result["restoreDataFromPreviousVersion"] = "Restaurer les données de la version précédente"
result["appPasscode"] = "Code d'accès de l'app"
result["languageDefaultSystem"] = "Système"
result["darkMode"] = "Mode sombre"
result["darkModeSystem"] = "Système"
result["darkModeLight"] = "Clair"
result["darkModeDark"] = "Sombre"
result["darkModeDarkness"] = "Obscurité"
// darkModeBlack carries the prefix "Mode sombre : " before "noir", while its two options below,
// "Noir pur" and "Gris foncé", have no prefix.
result["darkModeBlack"] = "Mode sombre : noir"
result["darkModeBlackPureDark"] = "Noir pur"
result["darkModeBlackGrayDark"] = "Gris foncé"
result["backupRestore"] = "Sauvegarde / Restauration"
result["backupRestoringDataFromBackup"] = "Restauration des données à partir de la sauvegarde"
result["backupRestoreSuccessful"] = "Restauration des données depuis la sauvegarde réussie !"
result["backupRestoreEmail"] = "Sauvegarde / restauration par e-mail"
result["backupMessageRestoreBackup"] = "Voulez-vous vraiment restaurer les données à partir du fichier de sauvegarde ?"
result["backupEmailSubject"] = "Fichier de sauvegarde des données"
result["backupEmailBody"] = "Le fichier de sauvegarde des données est joint."
result["feedbackAlertTitle"] = "Merci"
result["dataSync"] = "Synchronisation des données"
result["dataSyncMessage"] = "Les données ont été modifiées par un autre utilisateur. Voulez-vous conserver vos modifications ?"
result["addFavoriteAction"] = "Ajouter une action favorite"
result["editFavoriteActions"] = "Modifier les actions favorites"
result["resetToDefault"] = "Rétablir les valeurs par défaut"
result["showMore"] = "afficher plus…"
result["showTags"] = "Afficher les étiquettes"
result["addPhoto"] = "Ajouter une photo"
result["newsStream"] = "Flux d'actualités"
result["menuBackground"] = "Arrière-plan du menu"
result["menuBackgroundGray"] = "Gris"
result["menuBackgroundColor"] = "Coloré"
result["settingOption"] = "Option"
result["settingOptions"] = "Options"
result["settingFAQsDisclaimer"] = "FAQ / Clause de non-responsabilité"
result["settingPrivacyTerms"] = "Confidentialité et conditions"
result["settingPrivacyOptions"] = "Options de confidentialité"
result["settingAccessibility"] = "Accessibilité"
result["settingAppStartupView"] = "Écran de démarrage de l'app"
result["settingShareWithFriends"] = "Partager avec vos amis"
// "\n\n" leaves an empty line between the greeting and the sentence, and the greeting keeps a
// space before the first line feed.
result["settingShareAppMessage"] = "Bonjour, \n\nJe voudrais partager avec vous cette super app boursière."
result["settingHapticsEnabled"] = "Retour haptique activé"
result["settingAppIsUpToDate"] = "l'app est à jour"
// One %s slot: format("X") gives "la dernière version X est disponible."; the sentence starts
// lowercase and carries its own period.
result["settingLatestVersionReadyToUpdate"] = "la dernière version %s est disponible."
result["settingRateTheApp"] = "Noter l'app"
result["settingAppSection"] = "App"
result["settingDefaultCurrency"] = "Devise par défaut"
result["settingReportCurrency"] = "Devise des rapports"
// upgradeToPremium returns "Mettre à niveau", the same text as upgrade in fill1.
result["upgradeToPremium"] = "Mettre à niveau"
result["stockGoPro"] = "Passer Pro"
result["stockInAppPurchase"] = "Achat intégré"
result["stockInAppPurchases"] = "Achats intégrés"
result["inAppPurchaseRestoreIfPurchased"] = "Restaurez vos achats si vous les avez effectués avec le même identifiant Apple"
result["inAppPurchaseSigninRequired"] = "Veuillez vous connecter ou créer un compte pour vous abonner et accéder à votre abonnement sur iOS, Android et le Web"
// Keeps the English word "Essentials", the same value dataLockPlanEssentials holds in fill8.
result["inappPremiumApp"] = "Essentials"
result["inappPremiumData"] = "Données Premium"
result["inappPaymentOptions"] = "Options de paiement"
result["inappGoUnlimited"] = "Passer en illimité"
result["inappConsumable"] = "Consommable"
result["inappNonconsumable"] = "Non consommable"
result["inappSubscription"] = "Abonnement"
result["inappTermsOfUse"] = "Conditions d'utilisation"
result["inappPrivacyPolicy"] = "Politique de confidentialité"
result["watchRewardedVideo"] = "Regarder une vidéo récompensée"
// Multi-line text built from "\n" escapes inside an ordinary string: a heading ending " :"
// followed by four "•" bullet lines. inappAutoRenewableSubscriptionGooglePlay in fill9 builds
// similar text from a raw string with trimMargin instead.
result["inappAutoRenewableSubscription"] = "Abonnement à renouvellement automatique :\n• Le paiement sera débité de votre compte à la confirmation de l'achat\n• L'abonnement se renouvelle automatiquement, sauf si le renouvellement automatique est désactivé au moins 24 heures avant la fin de la période en cours\n• Le renouvellement sera facturé sur votre compte dans les 24 heures précédant la fin de la période en cours, avec indication du coût du renouvellement\n• Vous pouvez gérer vos abonnements et désactiver le renouvellement automatique dans les Réglages de votre compte après l'achat"
// "\n\n\n" leaves two empty lines before the bullets, and each bullet ends with " ?", a space and
// then "\n", so trailing spaces sit at the line ends.
result["inappNonProfessional"] = "Conditions d'abonnement aux données boursières en temps réel :\n\nSi vous répondez Oui à l'une des questions ci-dessous, vous n'êtes pas éligible à l'abonnement aux données boursières en temps réel !\n\n\n• Êtes-vous sous-traitant ou travailleur indépendant ? \n• Êtes-vous un professionnel des marchés financiers ? \n• Utilisez-vous ou prévoyez-vous d'utiliser les données à des fins autres que personnelles ?"
// The budget labels start here: short nouns and past participles such as "Dépassé" and "Dépensé",
// none with a slot for an amount.
result["budget"] = "Budget"
result["budgets"] = "Budgets"
result["budgetTarget"] = "Objectif"
result["budgetReach"] = "Atteint"
result["budgetOverspent"] = "Dépassement"
result["budgetStateGood"] = "Bon"
result["budgetStateOverspent"] = "Dépassé"
result["budgetSpent"] = "Dépensé"
result["budgetAvailable"] = "Disponible"
result["budgetPeriod"] = "Période"
result["budgetDateStart"] = "Début"
result["budgetDateEnd"] = "Fin"
result["budgetAlertOverspent"] = "Alerte de dépassement"
// budgetAlert90 and budgetAlert75 end in a bare "%", and budgetAlertCustom has "% p" mid-text.
// Shown verbatim they are fine; passed to String.format, a trailing "%" or "% p" is no valid
// specifier and raises an IllegalFormatException.
result["budgetAlert90"] = "Alerte à 90 %"
result["budgetAlert75"] = "Alerte à 75 %"
result["budgetAlertCustom"] = "Alerte à un % personnalisé"
result["budgetAlert"] = "Alerte budget"
// Asks a yes/no question but has no slot for the budget's name or amount, so it reads the same for
// every budget.
result["budgetAlertMessage"] = "Vous avez atteint votre budget. Voulez-vous voir le budget ?"
// The categoryName_ keys use snake_case after the prefix, unlike the camelCase keys elsewhere;
// lookups need the exact underscores, e.g. "categoryName_food_drinks", and any other spelling
// returns null.
result["categoryName_general"] = "Général"
result["categoryName_income"] = "Revenus"
result["categoryName_housing"] = "Logement"
result["categoryName_corrections"] = "Corrections"
result["categoryName_missing"] = "Manquant"
result["categoryName_food_drinks"] = "Alimentation et boissons"
result["categoryName_shopping"] = "Shopping"
result["categoryName_transportation"] = "Transports"
result["categoryName_vehicle"] = "Véhicule"
result["categoryName_life_entertainment"] = "Vie et loisirs"
result["categoryName_communication_pc"] = "Communication, PC"
result["categoryName_financial_expenses"] = "Frais financiers"
result["categoryName_investments"] = "Investissements"
result["categoryName_others"] = "Autres"
// categoryName_misc and categoryName_others reuse "Divers" and "Autres", the same words as misc
// and others in fill1, as separate entries.
result["categoryName_misc"] = "Divers"
result["categoryName_groceries"] = "Courses"
result["categoryName_restaurant_fast_food"] = "Restaurant, fast-food"
result["categoryName_bar_cafe"] = "Bar, café"
result["categoryName_drugstore"] = "Pharmacie, droguerie"
result["categoryName_clothes_shoes"] = "Vêtements et chaussures"
result["categoryName_jewels_accessories"] = "Bijoux, accessoires"
result["categoryName_health_beauty"] = "Santé et beauté"
result["categoryName_kids"] = "Enfants"
result["categoryName_home_garden"] = "Maison, jardin"
result["categoryName_pets_animals"] = "Animaux de compagnie"
result["categoryName_electronics_accessories"] = "Électronique, accessoires"
result["categoryName_gifts_joy"] = "Cadeaux, plaisirs"
result["categoryName_stationery_tools"] = "Papeterie, outils"
result["categoryName_free_time"] = "Temps libre"
result["categoryName_rent"] = "Loyer"
result["categoryName_mortgage"] = "Prêt immobilier"
result["categoryName_energy_utilities"] = "Énergie, charges"
// Holds just "Services", while its neighbour categoryName_energy_utilities reads "Énergie,
// charges"; the value alone carries no energy wording.
result["categoryName_energy_services"] = "Services"
result["categoryName_maintenance_repairs"] = "Entretien, réparations"
result["categoryName_phone_cell_phone"] = "Téléphone, mobile"
result["categoryName_internet"] = "Internet"
result["categoryName_property_insurance"] = "Assurance habitation"
result["categoryName_public_transport"] = "Transports en commun"
result["categoryName_fuel"] = "Carburant"
result["categoryName_vehicle_insurance"] = "Assurance auto"
result["categoryName_taxi"] = "Taxi"
result["categoryName_long_distance"] = "Longue distance"
result["categoryName_parking"] = "Parking"
result["categoryName_fines"] = "Amendes"
result["categoryName_vehicle_maintenance"] = "Entretien du véhicule"
result["categoryName_rentals"] = "Locations"
result["categoryName_business_trips"] = "Voyages d'affaires"
result["categoryName_health_care_doctor"] = "Santé, médecin"
result["categoryName_wellness_beauty"] = "Bien-être, beauté"
result["categoryName_active_sport_fitness"] = "Sport, fitness"
result["categoryName_culture_sport_events"] = "Culture, événements sportifs"
result["categoryName_life_events"] = "Événements de la vie"
result["categoryName_hobbies"] = "Loisirs"
result["categoryName_education_development"] = "Éducation, formation"
result["categoryName_books_audio_subscription"] = "Livres, audio, abonnements"
result["categoryName_tv_streaming"] = "TV, streaming"
result["categoryName_software_apps_games"] = "Logiciels, apps, jeux"
result["categoryName_holiday_trips_hotels"] = "Vacances, voyages, hôtels"
result["categoryName_charity_gifts"] = "Dons, cadeaux"
result["categoryName_alcohol_tobacco"] = "Alcool, tabac"
result["categoryName_lottery_gambling"] = "Loterie, jeux d'argent"
result["categoryName_postal_services"] = "Services postaux"
result["categoryName_taxes"] = "Impôts"
result["categoryName_insurances"] = "Assurances"
result["categoryName_loan_interests"] = "Prêts, intérêts"
result["categoryName_savings"] = "Épargne"
result["categoryName_advisory"] = "Conseil"
result["categoryName_charges_fees"] = "Charges, frais"
result["categoryName_leasing"] = "Leasing"
// The value is "Pension alimentaire", the payment sense of the word; food spending is under
// categoryName_groceries and categoryName_food_drinks.
result["categoryName_aliments"] = "Pension alimentaire"
result["categoryName_realty"] = "Immobilier"
result["categoryName_vehicles_chattels"] = "Véhicules, biens meubles"
result["categoryName_financial_investments"] = "Placements financiers"
result["categoryName_collections"] = "Collections"
result["categoryName_wage_invoices"] = "Salaire, factures"
result["categoryName_rental_income"] = "Revenus locatifs"
result["categoryName_dues_grants"] = "Cotisations et subventions"
result["categoryName_lending_renting"] = "Prêt, location"
result["categoryName_checks_coupons"] = "Chèques, bons"
// The examples in parentheses, "(impôts, achats)", are part of the value and show on screen.
result["categoryName_refunds"] = "Remboursements (impôts, achats)"
result["categoryName_interests_dividends"] = "Intérêts, dividendes"
result["categoryName_sale"] = "Vente"
result["categoryName_gifts"] = "Cadeaux"
result["categoryName_transfer"] = "Virement"
result["categoryName_reserves"] = "Réserves"
// app_name holds the short "Stock" and stock right after it holds "Action", the French word for a
// share; two near-identical keys give different text.
result["app_name"] = "Stock"
result["stock"] = "Action"
result["bitcoin"] = "Bitcoin"
result["crypto"] = "Crypto"
result["watchlist"] = "Liste de suivi"
result["watchlists"] = "Listes de suivi"
result["visualItemGroupMarketCap"] = "Capitalisation"
result["visualItemGroupVolume"] = "Volume"
result["visualItemGroupChange"] = "Variation"
// "Hors séance" here matches stockExtendedTrading and stockLabelExtendedHours in later steps; all
// three are separate entries.
result["visualItemGroupExtended"] = "Hors séance"
result["visualItemIncreaseMapSize"] = "Agrandir la carte"
result["visualItemDecreaseMapSize"] = "Réduire la carte"
result["visualItemChangeMapType"] = "Changer le type de carte"
// The "&" in "S&P" is stored as a raw character; this code applies no escaping for markup formats.
result["visualItemToggleSystemWatchlist"] = "Basculer S&P et Dow / Liste de suivi"
result["marketOverviewSections"] = "Sections de l'aperçu du marché"
result["marketOverviewCustomizeSections"] = "Personnaliser les sections"
// A lowercase fragment, "mode changé", with no slot for the name of the mode.
result["stockListChangedListMode"] = "mode changé"
result["stockAlertPriceChange"] = "Variation du cours"
// The labels here ending in "%" (this one, stockAlertDailyPriceChangePercent and
// stockAlertTrailingStopPriceChangePercent) are for verbatim display; as format strings the
// trailing "%" raises UnknownFormatConversionException.
result["stockAlertPriceChangePercent"] = "Variation du cours %"
result["stockAlertDailyVolume"] = "Volume journalier"
result["stockAlertDailyPriceChange"] = "Variation journalière du cours"
result["stockAlertDailyPriceChangePercent"] = "Variation journalière du cours %"
// The three trailing-stop labels join their parts with " - ", an ASCII hyphen between spaces, the
// same separator weightFood uses.
result["stockAlertTrailingStopPrice"] = "Stop suiveur - Cours"
result["stockAlertTrailingStopPriceChange"] = "Stop suiveur - Variation du cours"
result["stockAlertTrailingStopPriceChangePercent"] = "Stop suiveur - Variation du cours %"
result["stockAlertCommonFields"] = "Champs courants"
result["stockAlertAdvanced"] = "Avancé"
result["stockAlertSmsAddress"] = "Numéro SMS"
result["stockExchange"] = "Place boursière"
result["stockExchanges"] = "Places boursières"
result["stockIndustry"] = "Secteur d'activité"
result["stockScanSource"] = "Source"
result["stockScanOptions"] = "Options"
result["stockScanType"] = "Type de scan"
result["stockScanPeriodLimit"] = "Limite de période du scan"
result["stockScanIntraday"] = "Intrajournalier"
result["stockScanEndOfDay"] = "Fin de journée"
result["stockScanOccurredInLast"] = "Survenu au cours des derniers"
result["stockScanNoteworthy"] = "À noter"
// The gainers/losers labels put " / " between the two sides and " - " before the measure, both as
// fixed text.
result["stockScanGainersLosersPrice"] = "Hausses / Baisses - Cours"
result["stockScanGainersLosersMarketCap"] = "Hausses / Baisses - Capitalisation"
result["stockScanGroupByIndicator"] = "Par indicateur"
result["stockScanGroupByCandlestickPattern"] = "Par figure en chandeliers"
// Last entry of fill2. Its counterpart stockScan52WeeksLow opens fill3, so the high/low pair is
// split across two steps yet stays adjacent in iteration, because build() calls fill3 right after
// fill2.
result["stockScan52WeeksHigh"] = "Plus haut sur 52 semaines"
    }

/**
 * Holds French display text keyed by string identifiers. The same keys are meant to be looked up
 * to get the French label for each part of the interface.
 */
    // Adds the French stock, crypto and category strings to the given map.
    private fun fill3(result: MutableMap<String, String>) {
        // First entry of fill3, the third step build() runs; it continues straight after fill2's
        // stockScan52WeeksHigh in iteration order.
        result["stockScan52WeeksLow"] = "Plus bas sur 52 semaines"
        result["stockScanGapUp"] = "Gap haussier"
        result["stockScanGapDown"] = "Gap baissier"
        // "\n " puts a line feed followed by a space, so the second line of this message starts
        // with one leading space.
        result["stockScanNoResult"] = "Aucun résultat de scan,\n modifiez les critères et réessayez."
        result["stockScanLastTradePeriod"] = "Dernière période de cotation"
        // Ends with the preposition "à" and has no slot, so the limit has to be joined after it,
        // with its own leading space since none is stored.
        result["stockScanLimitTo"] = "Le scan étant long, il est limité à"
        result["stockTradingStrategy"] = "Stratégie de trading"
        result["stockTradingStrategies"] = "Stratégies de trading"
        result["stockFinabaseAI"] = "Finabase AI"
        result["stockStrategy"] = "Stratégie"
        result["stockStrategies"] = "Stratégies"
        result["stockTradingStrategyCondition"] = "Condition de la stratégie"
        result["stockTradingStrategyAction"] = "Action de la stratégie"
        result["stockCandlestickPatternOccurred"] = "Figure apparue"
        result["stockCandlestickPatterns"] = "Figures"
        result["stockStrategyResultReturn"] = "Rendement"
        result["stockStrategyResultCurrent"] = "Actuel"
        result["stockStrategyResultInitial"] = "Initial"
        result["stockStrategyBlock"] = "Bloc de stratégie"
        result["stockStrategySetBlock"] = "Définir le pourcentage du bloc"
        result["stockStrategyActionType"] = "Type"
        result["stockStrategyActionBuy"] = "Achat"
        result["stockStrategyActionBlock"] = "Bloc"
        result["stockStrategyActionBlockList"] = "Liste des blocs"
        result["stockStrategyActionSymbol"] = "Symbole"
        result["stockStrategyBlockAllocation"] = "Allocation"
        result["stockStrategyBlockAllocations"] = "Allocations"
        // Contains "100 %." mid-sentence; as a format string "%." is no valid specifier and raises
        // an IllegalFormatException, so this message is for verbatim display. The 100 is fixed
        // text.
        result["stockStrategyBlockAllocationMessage"] = "La somme des allocations doit être égale à 100 %. Voulez-vous modifier les allocations ? Sinon, l'app les répartira à parts égales."
        // stockIpos and stockStockIPOs in fill4 store the same text, "Introductions en Bourse",
        // under separate keys.
        result["stockIpos"] = "Introductions en Bourse"
        result["stockIpoUpcomingIPOs"] = "IPO à venir"
        result["stockIpoPerformers"] = "Performances des IPO"
        result["stockIpoOfferPrice"] = "Prix d'introduction"
        result["stockIpoRecentClose"] = "Dernière clôture"
        result["stockIpoOfferDate"] = "Date d'introduction"
        // "Gain %" is a plain label; fed to String.format the trailing "%" throws
        // UnknownFormatConversionException.
        result["stockIpoGainPercent"] = "Gain %"
        result["stockIpoPriceRange"] = "Fourchette de prix"
        result["stockIpoBookRunners"] = "Chefs de file"
        result["stockMarketCap"] = "Capitalisation boursière"
        result["stockAverageDailyVolume"] = "Volume journalier moyen"
        // "52 sem." is an abbreviation ending in a period, while stockFinancialFiftyTwoWeekLow
        // later in this step spells "52 semaines" out; choose the key for the space available.
        result["stock52WeekLow"] = "Plus bas 52 sem."
        result["stock52WeekHigh"] = "Plus haut 52 sem."
        result["stockDividendPerShare"] = "Dividende par action"
        result["stockDividendYield"] = "Rendement du dividende"
        result["stockYearToDateReturn"] = "Rendement depuis le 1er janvier"
        // Stored under the exact key "stockOneYearReturnn"; a lookup with any other spelling
        // returns null.
        result["stockOneYearReturnn"] = "Rendement sur 1 an"
        // Ends with a bare "%" after "analystes", so it must be shown verbatim; through
        // String.format the "%" would throw.
        result["stockLastTradeTargetPercent"] = "Dernier cours / objectif à 1 an des analystes %"
        result["stockSymbolNameMapping"] = "Correspondance symbole / nom"
        result["stockWatchlistAndPortfolio"] = "Liste de suivi et portefeuille"
        result["stockTwitTrending"] = "Tendances"
        result["stockTwitSuggested"] = "Suggestions"
        result["stockTwitCharts"] = "Graphiques"
        result["stockArticleHistory"] = "Historique des articles"
        result["stockClearArticleHistory"] = "Effacer l'historique des articles"
        result["stockResetVirtualTrading"] = "Réinitialiser le trading virtuel"
        result["stockConfirmResetVirtualTrading"] = "Voulez-vous vraiment réinitialiser le trading virtuel ?"
        // Puts the bid word first ("Achat / Vente"); stockBid and stockAsk in fill5 hold "Achat"
        // and "Vente" as separate entries.
        result["stockOptionBidAsk"] = "Achat / Vente"
        // Mixes " / " and " | " separators with the abbreviations "Pos. ouv." and "Vol." in one
        // fixed label.
        result["stockOptionOpenInterestVolatility"] = "Pos. ouv. / Vol. | Volatilité implicite"
        result["stockScreenGeneral"] = "Général"
        result["stockScreenCriteria"] = "Critères du filtre"
        result["stockScreenRun"] = "Lancer le filtre"
        result["stockScreenSortBy"] = "Trier les résultats par"
        result["stockScreenResultLimit"] = "Nombre max. de résultats"
        result["stockScreenLimit"] = "Limite"
        result["stockTradeOrder"] = "Ordre"
        result["stockTradeOrderType"] = "Type d'ordre"
        result["stockTradeOrderFillType"] = "Type d'exécution"
        result["stockTradeOrderLimit"] = "Limite"
        result["stockTradeOrderStop"] = "Stop"
        result["stockTradeOrderTrailingStop"] = "Stop suiveur"
        // Another label ending in "%", for verbatim display only.
        result["stockTradeOrderTrailingStopPercent"] = "Stop suiveur %"
        // The in-progress order messages end in U+2026 and the finished ones in " !"; each state
        // has its own key, so a message cannot be derived from another by changing its ending.
        result["stockTradeOrderSubmittingOrder"] = "Envoi de l'ordre…"
        result["stockTradeOrderOrderSubmitted"] = "Ordre envoyé !"
        result["stockTradeOrderUpdatingOrder"] = "Mise à jour de l'ordre…"
        result["stockTradeOrderOrderUpdated"] = "Ordre mis à jour !"
        result["stockTradeOrderDeletingOrder"] = "Suppression de l'ordre…"
        result["stockTradeOrderOrderDeleted"] = "Ordre supprimé !"
        result["stockTradeOrderNotEnoughBuyingPower"] = "Vous n'avez pas assez de pouvoir d'achat pour effectuer cette opération."
        result["stockTradeOrderNotEnoughSharesToSell"] = "Vous n'avez pas assez d'actions à vendre."
        result["stockTradeOrderClosePosition"] = "Clôturer"
        result["stockTradeBuyingPower"] = "Pouvoir d'achat"
        result["stockTradeCurrentPosition"] = "Position actuelle"
        result["stockSectorSummary"] = "Résumé des secteurs"
        result["stockSectorPerformance"] = "Performance"
        result["stockSectorUpDown"] = "Hausse / Baisse"
        // "1 jour" to "1 an" are fixed texts with the digits written in; the same wordings appear
        // under stockMortgageOne… and portfolioDuration… keys later, each stored separately.
        result["stockSectorOneDay"] = "1 jour"
        result["stockSectorOneWeek"] = "1 semaine"
        result["stockSectorOneMonth"] = "1 mois"
        result["stockSectorThreeMonth"] = "3 mois"
        result["stockSectorSixMonth"] = "6 mois"
        result["stockSectorOneYear"] = "1 an"
        result["stockSectorYearToDate"] = "Depuis le 1er janvier"
        result["stockAnalystEstimatedOneYearTarget"] = "Objectif de cours à 1 an des analystes"
        result["stockAlertEmailAddress"] = "Adresse e-mail"
        // stockAlertTriggered and stockVirtualTradingTriggered end in " ?", and the latter, like
        // stockAlertViewDetails, starts lowercase.
        result["stockAlertTriggered"] = "Alerte déclenchée, voir les détails ?"
        result["stockVirtualTradingTriggered"] = "voir le trading virtuel ?"
        result["stockAlertNews"] = "Mise à jour des actualités"
        result["stockAlertViewDetails"] = "voir les détails ?"
        result["stockQuickComparison"] = "Comparaison rapide"
        result["cryptoExchange"] = "Plateforme crypto"
        result["cryptoStats"] = "Statistiques crypto"
        result["cryptoMarketCapStats"] = "Statistiques de capitalisation des cryptos"
        result["cryptoTotalMarketCap"] = "Capitalisation totale"
        result["cryptoTopCoinMarketCap"] = "Capitalisation des principales cryptos"
        result["cryptoExchangeVolumeStats"] = "Statistiques de volume des plateformes"
        // The "$" in "(24 h - $)" is stored as a literal dollar: in a Kotlin string "$" followed
        // by ")" starts no template, unlike "$s" in the positional specifiers of later steps,
        // which need the "\$" escape.
        result["cryptoStats24Hours"] = "Statistiques crypto (24 h - $)"
        result["cryptoTopExchangeVolumeDistribution"] = "Répartition du volume des principales plateformes"
        result["cryptoTopCryptoVolumeDistribution"] = "Répartition du volume des principales cryptos"
        result["cryptoVolumeStats"] = "Statistiques de volume des cryptos"
        result["cryptoTopExchanges"] = "Principales plateformes"
        result["stockTrendGainers"] = "Hausses"
        result["stockTrendLosers"] = "Baisses"
        result["stockPostReplyingTo"] = "En réponse à"
        result["stockPost"] = "Publier"
        result["stockPosting"] = "Publication…"
        result["stockPostSuccess"] = "Publication réussie !"
        result["stockPostSaveToDraft"] = "Voulez-vous utiliser les données enregistrées dans le brouillon ?"
        result["stockTags"] = "Étiquettes"
        result["stockPrediction"] = "Prévision"
        result["stockTagged"] = "Étiqueté"
        result["stockSentiment"] = "Sentiment sur l'action"
        result["stockUserNotSharingVirtualTradings"] = "Cet utilisateur ne partage pas son trading virtuel"
        result["stockUserAllowViewVirtualTradings"] = "Autoriser les utilisateurs à voir mon trading virtuel"
        // Names the option "Axe des ordonnées" inside the sentence without quotation marks; it
        // matches chartConfigOrdinateAxis only by wording, so renaming that label does not change
        // this text.
        result["stockComparisonConflict"] = "L'action de comparaison est incompatible avec l'option Axe des ordonnées en prix : l'app a basculé l'axe des ordonnées en pourcentage !"
        result["currencyConversion"] = "Conversion"
        result["stockMarketData"] = "Données de marché"
        result["stockExchangeCommissionRate"] = "Taux de commission de la place boursière"
        result["stockExchangeCommissionRates"] = "Taux de commission des places boursières"
        result["stockSp500"] = "S&P 500"
        result["stockComponents"] = "Composants"
        result["stockListViewModeSummaryChart"] = "Graphique résumé"
        result["stockListViewModeLargeChart"] = "Grand graphique"
        result["stockListViewModeCompactChart"] = "Graphique compact"
        result["stockListViewModeLargeCard"] = "Grande carte"
        result["stockListViewModeCompactCard"] = "Carte compacte"
        result["stockListViewModeHeatMap"] = "Carte thermique"
        result["stockListViewModeVisualMap"] = "Carte visuelle"
        result["stockListViewModeQuoteLine"] = "Ligne de cotation"
        result["stockListViewSp500"] = "Composants du S&P 500"
        result["stockEarningReport"] = "Publication des résultats"
        // Ends with "dans" and no slot, so the number of days must be appended;
        // stockMessageAddEarningReportToCalendar in fill4 instead carries a %2$d slot for the
        // count.
        result["stockEarningInDays"] = "Prochains résultats : dans"
        result["stockMenuChangeWatchlistName"] = "Renommer la liste de suivi"
        result["stockMenuCopyToClipboard"] = "Copier dans le presse-papier"
        result["stockMenuChangeChartRange"] = "Changer la période du graphique"
        result["stockMenuMarketNews"] = "Actualités du marché"
        result["stockMenuNewsHeadline"] = "Gros titres"
        result["stockMenuMarketMovers"] = "Plus fortes variations"
        result["stockMenuRSSFeed"] = "Groupe d'actualités du marché"
        // stockMenuStockOverview and stockMenuMarketOverview both return "Aperçu", as
        // chartOverview in fill1 does.
        result["stockMenuStockOverview"] = "Aperçu"
        result["stockMenuMarketOverview"] = "Aperçu"
        result["stockMenuStockWatchlists"] = "Listes de suivi"
        result["stockMenuStockOptions"] = "Options"
        result["stockMenuForex"] = "Forex"
        result["stockMenuStockFutures"] = "Contrats à terme"
        result["stockMenuCommodity"] = "Matière première"
        result["stockMenuCommodities"] = "Matières premières"
        // stockMenuBitcoin returns "Crypto", the same word stored under crypto in fill2.
        result["stockMenuBitcoin"] = "Crypto"
        result["stockMenuTopCryptos"] = "Principales cryptos"
        result["stockMenuETFs"] = "ETF"
        result["stockMenuNotificationHistory"] = "Historique des notifications"
        result["stockMenuNotifications"] = "Notifications"
        result["stockMenuAlerts"] = "Alertes actions"
        result["stockMenuNotes"] = "Notes actions"
        result["stockMenuCryptoAlerts"] = "Alertes crypto"
        result["stockMenuCryptoNotes"] = "Notes crypto"
        result["stockMenuPortfolios"] = "Portefeuilles"
        result["stockMenuNoteworthyStocks"] = "À noter"
        result["stockMenuGainersLosers"] = "Hausses / Baisses"
        result["stockMenuCryptoGainersLosers"] = "Hausses / Baisses crypto"
        result["stockMenuUpcomingEarningReports"] = "Prochaines publications de résultats"
        result["stockMenuScanByIndicators"] = "Scan par indicateurs"
        result["stockMenuScanByCandlestickPatterns"] = "Scan par figures en chandeliers"
        result["stockMenuDowJonesComponents"] = "Composants du Dow Jones"
        result["stockMenuCurrencyConverter"] = "Convertisseur de devises"
        result["stockMenuCryptoConversion"] = "Conversion crypto"
        result["stockMenuMortgageCalculator"] = "Simulateur de prêt immobilier"
        result["stockMenuStockHistory"] = "Historique de l'action"
        result["stockMenuTradingHoursHolidays"] = "Horaires de cotation / Jours fériés"
        result["stockMenuKnowledgeCenter"] = "Bibliothèque d'apprentissage"
        result["stockMenuVirtualTrading"] = "Trading virtuel"
        result["stockMenuVirtualTradingLeaderboard"] = "Classement du trading virtuel"
        result["stockMenuVirtualTradingInitialFund"] = "Capital initial"
        result["stockMenuVirtualTradingRewardedFund"] = "Capital en récompense"
        result["stockMenuPortfoliosOnDevice"] = "Groupe de portefeuilles principal"
        result["stockMenuManageAccounts"] = "Gérer les comptes"
        result["stockMenuTools"] = "Outils"
        result["stockConsumerPriceIndex"] = "Indice des prix à la consommation"
        result["stockMortgageRates"] = "Taux immobiliers"
        result["stockPortfolioFirst"] = "Premier portefeuille"
        result["stockPortfolioSecond"] = "Deuxième portefeuille"
        result["stockPortfolioThird"] = "Troisième portefeuille"
        // Sector and industry names start here with the same categoryName_ prefix as fill2's
        // budget categories; a sector key spelled exactly like a budget key would replace that
        // value while keeping fill2's position.
        result["categoryName_industrials"] = "Industrie"
        result["categoryName_industrial_conglomerates"] = "Conglomérats industriels"
        result["categoryName_building_products"] = "Produits de construction"
        result["categoryName_airlines"] = "Compagnies aériennes"
        result["categoryName_electrical_components_equipment"] = "Composants et équipements électriques"
        result["categoryName_aerospace_defense"] = "Aéronautique et défense"
        result["categoryName_air_freight_logistics"] = "Fret aérien et logistique"
        result["categoryName_construction_machinery_heavy_trucks"] = "Engins de chantier et poids lourds"
        result["categoryName_diversified_support_services"] = "Services d'assistance diversifiés"
        result["categoryName_research_consulting_services"] = "Services de recherche et de conseil"
        result["categoryName_railroads"] = "Chemins de fer"
        result["categoryName_industrial_machinery"] = "Machines industrielles"
        result["categoryName_agricultural_farm_machinery"] = "Machines agricoles"
        result["categoryName_trucking"] = "Transport routier"
        result["categoryName_construction_engineering"] = "Construction et ingénierie"
        result["categoryName_environmental_facilities_services"] = "Services environnementaux et aux installations"
        result["categoryName_human_resource_employment_services"] = "Ressources humaines et services de l'emploi"
        result["categoryName_trading_companies_distributors"] = "Sociétés de négoce et distributeurs"
        result["categoryName_health_care"] = "Santé"
        result["categoryName_health_care_equipment"] = "Équipements de santé"
        // categoryName_pharmaceuticals is "Pharmacie", while categoryName_drugstore in fill2 is
        // "Pharmacie, droguerie"; separate entries with overlapping words.
        result["categoryName_pharmaceuticals"] = "Pharmacie"
        result["categoryName_health_care_supplies"] = "Fournitures de santé"
        result["categoryName_health_care_distributors"] = "Distributeurs de produits de santé"
        result["categoryName_biotechnology"] = "Biotechnologie"
        result["categoryName_life_sciences_tools_services"] = "Outils et services pour les sciences de la vie"
        result["categoryName_managed_health_care"] = "Soins de santé gérés"
        result["categoryName_health_care_services"] = "Services de santé"
        result["categoryName_health_care_facilities"] = "Établissements de santé"
        result["categoryName_information_technology"] = "Technologies de l'information"
        result["categoryName_it_consulting_other_services"] = "Conseil informatique et autres services"
        result["categoryName_application_software"] = "Logiciels d'application"
        result["categoryName_data_processing_outsourced_services"] = "Traitement de données et services externalisés"
        result["categoryName_internet_services_infrastructure"] = "Services et infrastructures Internet"
        result["categoryName_semiconductors"] = "Semi-conducteurs"
        result["categoryName_electronic_components"] = "Composants électroniques"
        result["categoryName_technology_hardware_storage_peripherals"] = "Matériel informatique, stockage et périphériques"
        result["categoryName_semiconductor_equipment"] = "Équipements pour semi-conducteurs"
        result["categoryName_communications_equipment"] = "Équipements de communication"
        result["categoryName_technology_distributors"] = "Distributeurs de technologie"
        result["categoryName_systems_software"] = "Logiciels système"
        result["categoryName_electronic_equipment_instruments"] = "Équipements et instruments électroniques"
        result["categoryName_electronic_manufacturing_services"] = "Services de fabrication électronique"
        result["categoryName_communication_services"] = "Services de communication"
        result["categoryName_interactive_home_entertainment"] = "Divertissement interactif à domicile"
        result["categoryName_interactive_media_services"] = "Médias et services interactifs"
        result["categoryName_integrated_telecommunication_services"] = "Services de télécommunications intégrés"
        result["categoryName_cable_satellite"] = "Câble et satellite"
        result["categoryName_movies_entertainment"] = "Cinéma et divertissement"
        result["categoryName_advertising"] = "Publicité"
        result["categoryName_alternative_carriers"] = "Opérateurs alternatifs"
        result["categoryName_publishing"] = "Édition"
        result["categoryName_wireless_telecommunication_services"] = "Télécommunications sans fil"
        result["categoryName_broadcasting"] = "Radiodiffusion et télévision"
        result["categoryName_consumer_staples"] = "Biens de consommation de base"
        result["categoryName_agricultural_products"] = "Produits agricoles"
        result["categoryName_tobacco"] = "Tabac"
        result["categoryName_distillers_vintners"] = "Distillateurs et viticulteurs"
        result["categoryName_packaged_foods_meats"] = "Aliments et viandes conditionnés"
        result["categoryName_household_products"] = "Produits ménagers"
        result["categoryName_soft_drinks"] = "Boissons sans alcool"
        result["categoryName_hypermarkets_super_centers"] = "Hypermarchés et grandes surfaces"
        result["categoryName_personal_products"] = "Produits de soins personnels"
        result["categoryName_food_retail"] = "Distribution alimentaire"
        result["categoryName_brewers"] = "Brasseurs"
        result["categoryName_food_distributors"] = "Distributeurs alimentaires"
        result["categoryName_drug_retail"] = "Pharmacies de détail"
        result["categoryName_consumer_discretionary"] = "Consommation discrétionnaire"
        result["categoryName_automotive_retail"] = "Distribution automobile"
        result["categoryName_internet_direct_marketing_retail"] = "Vente en ligne et marketing direct"
        result["categoryName_auto_parts_equipment"] = "Pièces et équipements automobiles"
        result["categoryName_specialty_stores"] = "Magasins spécialisés"
        result["categoryName_computer_electronics_retail"] = "Distribution informatique et électronique"
        result["categoryName_casinos_gaming"] = "Casinos et jeux"
        result["categoryName_hotels_resorts_cruise_lines"] = "Hôtels, complexes et croisières"
        result["categoryName_restaurants"] = "Restaurants"
        result["categoryName_homebuilding"] = "Construction résidentielle"
        result["categoryName_general_merchandise_stores"] = "Grands magasins"
        result["categoryName_automobile_manufacturers"] = "Constructeurs automobiles"
        result["categoryName_consumer_electronics"] = "Électronique grand public"
        result["categoryName_leisure_products"] = "Produits de loisirs"
        result["categoryName_home_improvement_retail"] = "Bricolage"
        result["categoryName_distributors"] = "Distributeurs"
        result["categoryName_home_furnishings"] = "Ameublement"
        result["categoryName_housewares_specialties"] = "Articles ménagers et spécialités"
        result["categoryName_apparel_accessories_luxury_goods"] = "Habillement, accessoires et luxe"
        result["categoryName_apparel_retail"] = "Distribution d'habillement"
        result["categoryName_household_appliances"] = "Électroménager"
        result["categoryName_utilities"] = "Services aux collectivités"
        result["categoryName_independent_power_producers_energy_traders"] = "Producteurs d'électricité indépendants et négociants en énergie"
        result["categoryName_electric_utilities"] = "Électricité"
        result["categoryName_multi_utilities"] = "Multi-services aux collectivités"
        result["categoryName_water_utilities"] = "Eau"
        result["categoryName_gas_utilities"] = "Gaz"
        result["categoryName_financials"] = "Finance"
        result["categoryName_life_health_insurance"] = "Assurance vie et santé"
        result["categoryName_property_casualty_insurance"] = "Assurance dommages"
        result["categoryName_consumer_finance"] = "Crédit à la consommation"
        result["categoryName_asset_management_custody_banks"] = "Gestion d'actifs et banques dépositaires"
        result["categoryName_insurance_brokers"] = "Courtiers en assurance"
        result["categoryName_multi_line_insurance"] = "Assurance multibranche"
        result["categoryName_diversified_banks"] = "Banques diversifiées"
        result["categoryName_multi_sector_holdings"] = "Holdings multisectorielles"
        result["categoryName_financial_exchanges_data"] = "Bourses et données financières"
        result["categoryName_investment_banking_brokerage"] = "Banque d'investissement et courtage"
        result["categoryName_regional_banks"] = "Banques régionales"
        result["categoryName_reinsurance"] = "Réassurance"
        result["categoryName_materials"] = "Matériaux"
        result["categoryName_industrial_gases"] = "Gaz industriels"
        result["categoryName_specialty_chemicals"] = "Chimie de spécialité"
        result["categoryName_paper_packaging"] = "Emballages papier"
        result["categoryName_metal_glass_containers"] = "Emballages en métal et en verre"
        result["categoryName_fertilizers_agricultural_chemicals"] = "Engrais et produits agrochimiques"
        result["categoryName_commodity_chemicals"] = "Chimie de base"
        result["categoryName_diversified_chemicals"] = "Chimie diversifiée"
        result["categoryName_copper"] = "Cuivre"
        result["categoryName_construction_materials"] = "Matériaux de construction"
        result["categoryName_gold"] = "Or"
        result["categoryName_steel"] = "Acier"
        // categoryName_real_estate holds "Immobilier", the same word as categoryName_realty in
        // fill2.
        result["categoryName_real_estate"] = "Immobilier"
        // Every …_reits key uses the acronym "SIIC" in its value; changing the acronym means
        // editing each of these entries, since no shared entry holds it.
        result["categoryName_office_reits"] = "SIIC de bureaux"
        result["categoryName_specialized_reits"] = "SIIC spécialisées"
        result["categoryName_residential_reits"] = "SIIC résidentielles"
        result["categoryName_real_estate_services"] = "Services immobiliers"
        result["categoryName_retail_reits"] = "SIIC de commerce"
        result["categoryName_health_care_reits"] = "SIIC de santé"
        result["categoryName_hotel_resort_reits"] = "SIIC hôtelières"
        result["categoryName_industrial_reits"] = "SIIC industrielles"
        result["categoryName_energy"] = "Énergie"
        result["categoryName_oil_gas_exploration_production"] = "Exploration et production pétrolière et gazière"
        result["categoryName_oil_gas_equipment_services"] = "Équipements et services pétroliers et gaziers"
        result["categoryName_integrated_oil_gas"] = "Pétrole et gaz intégrés"
        result["categoryName_oil_gas_storage_transportation"] = "Stockage et transport pétrolier et gazier"
        result["categoryName_oil_gas_refining_marketing"] = "Raffinage et distribution pétrolière et gazière"
        // stockFinancialQuarterly and stockFinancialAnnual hold the same words as
        // dateRangeTypeQuarterly and dateRangeTypeYearly, "Trimestriel" and "Annuel".
        result["stockFinancialQuarterly"] = "Trimestriel"
        result["stockFinancialAnnual"] = "Annuel"
        result["stockFinancialGroupValuationMeasures"] = "Indicateurs de valorisation"
        result["stockFinancialGroupFiscalYear"] = "Exercice"
        result["stockFinancialGroupProfitability"] = "Rentabilité"
        result["stockFinancialGroupManagementEffectiveness"] = "Efficacité de la direction"
        result["stockFinancialGroupIncomeStatement"] = "Compte de résultat"
        result["stockFinancialGroupBalanceSheet"] = "Bilan"
        result["stockFinancialGroupCashFlow"] = "Flux de trésorerie"
        result["stockFinancialGroupPriceHistory"] = "Historique des cours"
        result["stockFinancialGroupShareStatistics"] = "Statistiques sur les actions"
        result["stockFinancialGroupDividendsSplits"] = "Dividendes et divisions"
        // "PER" is the French ratio acronym used across the valuation labels here and in later
        // steps such as stockLabelPE and stockPeRatio.
        result["stockFinancialTrailingPE"] = "PER (12 derniers mois)"
        // stockFinancialPricePerSale and stockFinancialPriceToSalesTrailing12Months both return
        // "Cours/CA", with no spaces around "/", unlike the " / " style of most labels.
        result["stockFinancialPricePerSale"] = "Cours/CA"
        result["stockFinancialMarketCapitalization"] = "Capitalisation boursière"
        result["stockFinancialFiftyTwoWeekLow"] = "Plus bas sur 52 semaines"
        result["stockFinancialFiftyTwoWeekHigh"] = "Plus haut sur 52 semaines"
        result["stockFinancialFiftyDayMovingAverage"] = "Moyenne mobile sur 50 jours"
        // Stored under the exact key "stockFinancialTowHundredDayMovingAverage";
        // stockLabelTowHundredDayMovingAverage in fill5 uses the same spelling, and lookups must
        // match it letter for letter.
        result["stockFinancialTowHundredDayMovingAverage"] = "Moyenne mobile sur 200 jours"
        result["stockFinancialAverageVolume"] = "Volume moyen"
        result["stockFinancialAverageVolume10days"] = "Volume moyen (10 jours)"
        result["stockFinancialDividendRate"] = "Dividende annuel prévisionnel"
        result["stockFinancialDividendYield"] = "Rendement annuel prévisionnel du dividende"
        result["stockFinancialTrailingAnnualDividendRate"] = "Dividende annuel (12 derniers mois)"
        result["stockFinancialTrailingAnnualDividendYield"] = "Rendement annuel du dividende (12 derniers mois)"
        result["stockFinancialFiveYearAvgDividendYield"] = "Rendement moyen du dividende sur 5 ans"
        result["stockFinancialPayoutRatio"] = "Taux de distribution"
        result["stockFinancialLastCapGain"] = "Dernière plus-value distribuée"
        result["stockFinancialProfitMargins"] = "Marge bénéficiaire"
        result["stockFinancialForwardEps"] = "BPA prévisionnel"
        result["stockFinancialBeta3Year"] = "Bêta 3 ans"
        result["stockFinancialPegRatio"] = "Ratio PEG"
        result["stockFinancialFloatShares"] = "Flottant"
        result["stockFinancialCategory"] = "Catégorie"
        result["stockFinancialLastFiscalYearEnd"] = "Clôture de l'exercice"
        result["stockFinancialSharesOutstanding"] = "Actions en circulation"
        // Starts with "% d…", which java.util.Formatter reads as "% d", an integer specifier with
        // the space flag. Shown verbatim it is fine; String.format with no arguments raises
        // MissingFormatArgumentException, and with an integer it would replace "% d".
        result["stockFinancialHeldPercentInstitutions"] = "% détenu par les institutionnels"
        result["stockFinancialPriceToBook"] = "Cours/Valeur comptable"
        result["stockFinancialPriceToSalesTrailing12Months"] = "Cours/CA"
        result["stockFinancialThreeYearAverageReturn"] = "Rendement moyen sur 3 ans"
        result["stockFinancialTotalAssets"] = "Actif total"
        // Stored under the exact key "stockFinancialsandP52WeekChange"; the value spells out "S&P
        // 500".
        result["stockFinancialsandP52WeekChange"] = "Variation du S&P 500 sur 52 semaines"
        result["stockFinancialLegalType"] = "Forme juridique"
        result["stockFinancialBeta"] = "Bêta"
        result["stockFinancialNextFiscalYearEnd"] = "Clôture du prochain exercice"
        result["stockFinancialShortRatio"] = "Ratio de vente à découvert"
        result["stockFinancialYtdReturn"] = "Rendement depuis le 1er janvier"
        result["stockFinancialSharesShortPriorMonth"] = "Actions vendues à découvert (mois précédent)"
        result["stockFinancialFiveYearAverageReturn"] = "Rendement moyen sur 5 ans"
        result["stockFinancialNetIncomeToCommon"] = "Résultat net attribuable aux actionnaires ordinaires"
        result["stockFinancialDilutedEps"] = "BPA dilué"
        result["stockFinancialTrailingEps"] = "BPA (12 derniers mois)"
        result["stockFinancialSharesShort"] = "Actions vendues à découvert"
        result["stockFinancialLastSplitDate"] = "Date de la dernière division"
        result["stockFinancialAnnualHoldingsTurnover"] = "Taux de rotation annuel du portefeuille"
        result["stockFinancialBookValue"] = "Valeur comptable par action"
        result["stockFinancialForwardPE"] = "PER prévisionnel"
        result["stockFinancialFundInceptionDate"] = "Date de création du fonds"
        result["stockFinancial52WeekChange"] = "Variation sur 52 semaines"
        result["stockFinancialHeldPercentInsiders"] = "% détenu par les initiés"
        // stockFinancialRevenueQuarterlyGrowth and stockFinancialRevenueGrowth in fill4 share the
        // text "Croissance trimestrielle du CA".
        result["stockFinancialRevenueQuarterlyGrowth"] = "Croissance trimestrielle du CA"
        result["stockFinancialEarningsQuarterlyGrowth"] = "Croissance trimestrielle des bénéfices"
        result["stockFinancialMorningStarRiskRating"] = "Note de risque Morningstar"
        result["stockFinancialEnterpriseToRevenue"] = "Valeur d'entreprise/CA"
        result["stockFinancialEnterpriseToEbitda"] = "Valeur d'entreprise/EBITDA"
        result["stockFinancialMostRecentQuarter"] = "Trimestre le plus récent"
        result["stockFinancialFundFamily"] = "Famille de fonds"
        // "% du flottant" again begins with "% d", so as a format string it is taken as an integer
        // specifier; this label is for verbatim display.
        result["stockFinancialShortPercentOfFloat"] = "% du flottant vendu à découvert"
        result["stockFinancialMorningStarOverallRating"] = "Note globale Morningstar"
        result["stockFinancialEnterpriseValue"] = "Valeur d'entreprise"
        result["stockFinancialYield"] = "Rendement"
        result["stockFinancialLastSplitFactor"] = "Ratio de la dernière division"
        result["stockFinancialLastDividendValue"] = "Montant du dernier dividende"
        result["stockFinancialAnnualReportExpenseRatio"] = "Frais courants (rapport annuel)"
        result["stockFinancialEarnings"] = "Résultats"
        result["stockFinancialExDividendDate"] = "Date ex-dividende"
        // Last entry of fill3; fill4 picks up the financial labels.
        result["stockFinancialDividendDate"] = "Date de paiement du dividende"
    }

// Fills the result map with French UI strings for stock financials, AI features,
// portfolios, stock actions, sorting, messages and navigation.
    private fun fill4(result: MutableMap<String, String>): Unit {
        // First entry of fill4, the fourth step build() runs; the runs of spaces before "=" only
        // align the source and are not part of any key or value.
        result["stockFinancialTotalRevenue"]            = "Chiffre d'affaires"
        result["stockFinancialNumberOfAnalystOpinions"]             = "Nombre d'avis d'analystes"
        result["stockFinancialTargetMedianPrice"]                   = "Objectif de cours médian"
        result["stockFinancialReturnOnAssets"]                      = "Rentabilité des actifs (ROA)"
        result["stockFinancialGrossMargins"]                        = "Marge brute"
        result["stockFinancialTargetLowPrice"]                      = "Objectif de cours bas"
        result["stockFinancialCurrentRatio"]                        = "Ratio de liquidité générale"
        result["stockFinancialOperatingCashflow"]                   = "Flux de trésorerie d'exploitation"
        result["stockFinancialEbitda"]                              = "EBITDA"
        result["stockFinancialReturnOnEquity"]                      = "Rentabilité des capitaux propres (ROE)"
        result["stockFinancialTargetMeanPrice"]                     = "Objectif de cours moyen"
        result["stockFinancialQuickRatio"]                          = "Ratio de liquidité réduite"
        result["stockFinancialRevenuePerShare"]                     = "Chiffre d'affaires par action"
        result["stockFinancialGrossProfits"]                        = "Bénéfice brut"
        // The parenthetical "(après dette)" is part of the value and shows on screen.
        result["stockFinancialFreeCashflow"]                        = "Flux de trésorerie disponible (après dette)"
        result["stockFinancialRevenueGrowth"]                       = "Croissance trimestrielle du CA"
        result["stockFinancialTotalCash"]                           = "Trésorerie totale"
        result["stockFinancialTotalDebt"]                           = "Dette totale"
        result["stockFinancialCurrentPrice"]                        = "Cours actuel"
        result["stockFinancialRecommendationKey"]                   = "Recommandation"
        result["stockFinancialTotalCashPerShare"]                   = "Trésorerie totale par action"
        result["stockFinancialTargetHighPrice"]                     = "Objectif de cours haut"
        result["stockFinancialDebtToEquity"]                        = "Dette totale/Capitaux propres"
        result["stockFinancialOperatingMargins"]                    = "Marge d'exploitation"
        result["stockFinancialEbitdaMargins"]                       = "Marge d'EBITDA"
        // "Recommandation moyenne" is also stored under stockAnalysisMeanRecommendation in fill5;
        // the two keys do not share storage.
        result["stockFinancialRecommendationMean"]                  = "Recommandation moyenne"
        result["stockFinancialEarningsGrowth"]                      = "Croissance des bénéfices"
        // The six earnings and revenue variants differ only in the parenthesized word,
        // "(moyenne)", "(bas)" or "(haut)", fixed in each value.
        result["stockFinancialEarningsAverage"]                     = "Bénéfices (moyenne)"
        result["stockFinancialEarningsLow"]                         = "Bénéfices (bas)"
        result["stockFinancialEarningsHigh"]                        = "Bénéfices (haut)"
        result["stockFinancialRevenueAverage"]                      = "CA (moyenne)"
        result["stockFinancialRevenueLow"]                          = "CA (bas)"
        result["stockFinancialRevenueHigh"]                         = "CA (haut)"
        result["stockWorldMarket"]                      = "Marchés mondiaux"
        result["stockMarketMap"]                        = "Carte du marché"
        result["stockMarketValue"]                      = "Valeur de marché"
        result["stockMarketPrice"]                      = "Cours du marché"
        result["stockAveragePrice"]                     = "Prix moyen"
        result["stockAccountValue"]                     = "Valeur du compte"
        result["stockPortfolioValue"]                   = "Valeur du portefeuille"
        result["stockPortfolioName"]                    = "Nom du portefeuille"
        result["stockPortfolioProfit"]                  = "Gain du portefeuille"
        result["stockPortfolioPositions"]               = "Positions du portefeuille"
        result["stockPortfolioDefaultCommission"]       = "Commission par défaut"
        result["stockPortfolioIncludeInSummary"]        = "Inclure dans le résumé"
        result["stockPortfolioAnalysis"]                = "Analyse du portefeuille"
        // aiAnalysis and aiPortfolioAnalysis hold the same text as stockAiAnalysis and
        // stockAiPortfolioAnalysis in fill8, each as its own entry.
        result["aiAnalysis"]                            = "Analyse IA"
        result["aiPortfolioAnalysis"]                   = "Analyse IA du portefeuille"
        result["aiGenerateAnalysis"]                    = "Générer l'analyse"
        result["aiMarketSummaryTitle"]                  = "Point de marché"
        result["aiMarketSummaryIntro"]                  = "Obtenez un point généré par IA sur l'état du marché, les mouvements et ce qu'il faut surveiller ensuite."
        result["aiWatchlistAnalysisIntro"]              = "Obtenez une analyse générée par IA des symboles de cette liste de suivi : points saillants, tendances communes et éléments à surveiller."
        result["aiWatchlistEmpty"]                      = "Ajoutez d'abord des symboles à cette liste de suivi."
        result["aiAskAi"]                               = "Demander à l'IA"
        // Three positional slots: format("P/E", "24,1", "XYZ") gives "Que signifie P/E = 24,1 pour
        // XYZ ?". In the source "\$" stops Kotlin from reading "$s" as a template, so the stored
        // text holds "%1$s", and the number picks the argument regardless of where the slot sits.
        result["aiExplainStatisticQuestion"]            = "Que signifie %1\$s = %2\$s pour %3\$s ?"
        // format("XYZ", "Titre") gives "Que signifie ce titre pour XYZ : Titre ?"; the symbol
        // comes first in the arguments and the headline second.
        result["aiExplainHeadlineQuestion"]             = "Que signifie ce titre pour %1\$s : %2\$s ?"
        // format("XYZ", "+3 %", "1,2 M") gives "Pourquoi XYZ varie-t-il de +3 % aujourd'hui avec
        // un volume de 1,2 M ?"; a "%" inside an argument is not parsed again, only the template
        // is.
        result["aiWhyMovingQuestion"]                   = "Pourquoi %1\$s varie-t-il de %2\$s aujourd'hui avec un volume de %3\$s ?"
        result["aiEarningsPreview"]                     = "Aperçu des résultats"
        // Four slots; aiEarningsPreviewDateQuestion just below needs only the first two, with the
        // same meaning for %1$s and %2$s, so it fits when the estimates are absent.
        result["aiEarningsPreviewQuestion"]             = "Aperçu des résultats de %1\$s le %2\$s : BPA estimé %3\$s, chiffre d'affaires %4\$s. Que dois-je surveiller ?"
        result["aiEarningsPreviewDateQuestion"]         = "Aperçu des résultats de %1\$s le %2\$s. Que dois-je surveiller ?"
        result["aiScreenerHint"]                        = "Décrivez les actions recherchées…"
        result["aiScreenerGo"]                          = "OK"
        // One %s slot after "Non compris : "; format("abc") gives "Non compris : abc".
        result["aiScreenerUnmatched"]                   = "Non compris : %s"
        result["aiScreenerNoCriteria"]                  = "Aucun critère du screener ne correspond à cette description. Essayez de la reformuler."
        result["aiAskFollowUp"]                         = "Poser une autre question"
        result["aiFollowUpHint"]                        = "Posez une question sur cette action…"
        result["aiStockAnalysisIntro"]                  = "Obtenez une analyse de cette action générée par IA."
        result["aiPortfolioAnalysisIntro"]              = "Obtenez une analyse de ce portefeuille générée par IA."
        // Has U+2026 mid-sentence and a fixed "une minute"; no slot for a time.
        result["aiAnalyzing"]                           = "Analyse en cours… cela peut prendre jusqu'à une minute"
        result["aiAnalysisFailed"]                      = "Impossible de générer l'analyse."
        result["aiSignInRequired"]                      = "Connectez-vous pour utiliser les fonctions IA."
        result["aiDailyLimitReached"]                   = "Vous avez utilisé vos requêtes IA gratuites du jour. Passez à un abonnement pour en obtenir plus."
        // Contains an em dash (U+2014) and an ordinary space before ";"; aiAnalysisDisclaimer in
        // fill8 stores the same sentence separately.
        result["aiDisclaimer"]                          = "Généré par IA à titre informatif uniquement. Ceci n'est pas un conseil financier — le contenu peut comporter des inexactitudes ; vérifiez les informations importantes avant de prendre des décisions."
        // Same text as aiPortfolioNoPositions in fill8, stored as a separate entry.
        result["aiNoPricedPositions"]                   = "Ce portefeuille ne contient pas encore de positions valorisées, il n'y a donc rien à analyser."
        result["portfolioStatisticsTab"]                = "Statistiques"
        result["portfolioStatisticsTitle"]              = "Statistiques du portefeuille"
        // "janv." is abbreviated with a period; the longer stockYearToDateReturn spells out "1er
        // janvier".
        result["stockDividendYtd"]                      = "Dividendes depuis le 1er janv."
        // tryAgain holds "Réessayer", the same as aiTryAgain in fill8.
        result["tryAgain"]                              = "Réessayer"
        result["stockPortfolioKeyField"]                = "Champ clé"
        result["stockAllPortfolios"]                    = "Tous les portefeuilles"
        // stockMarketIndices and stockIndices below both return "Indices".
        result["stockMarketIndices"]                    = "Indices"
        result["stockTradingHours"]                     = "Horaires de cotation"
        result["stockHolidays"]                         = "Jours fériés"
        result["stockFinancials"]                       = "Données financières"
        result["stockDowJones"]                         = "Dow Jones"
        result["stockStock"]                            = "Action"
        result["stockStocks"]                           = "Actions"
        result["stockIndex"]                            = "Indice"
        result["stockIndices"]                          = "Indices"
        result["stockFuture"]                           = "Contrat à terme"
        result["stockFutures"]                          = "Contrats à terme"
        result["stockCurrency"]                         = "Devise"
        result["stockSector"]                           = "Secteur"
        result["stockSectors"]                          = "Secteurs"
        result["stockIndexGroup"]                       = "Groupe d'indices"
        // Stored under the exact key "stockMarjorCurrency"; any other spelling returns null.
        result["stockMarjorCurrency"]                   = "Principales devises"
        result["stockOptions"]                          = "Options"
        result["stockExtendedTrading"]                  = "Hors séance"
        result["stockRSSName"]                          = "Nom"
        result["stockEventFor"]                         = "Pour"
        result["stockEventForecast"]                    = "Prévision"
        result["stockEventActual"]                      = "Réel"
        result["stockEventPrevious"]                    = "Précédent"
        result["stockRSSUrl"]                           = "URL RSS"
        result["stockRSSNews"]                          = "Actualités RSS"
        result["stockExpireDate"]                       = "Date d'expiration"
        // Same text as chartSettings in fill2, "Réglages du graphique".
        result["stockChartSettings"]                    = "Réglages du graphique"
        result["stockChartIndicator"]                   = "Indicateur"
        result["stockChartIndicators"]                  = "Indicateurs"
        result["stockChartOverlay"]                     = "Superposition"
        result["stockChartOverlays"]                    = "Superpositions"
        result["stockChartCrossover"]                   = "Croisement"
        result["stockChartCrossovers"]                  = "Croisements"
        result["stockChartCandlestickPattern"]          = "Figure en chandeliers"
        result["stockChartCandlestickPatterns"]         = "Figures en chandeliers"
        result["stockChartCandlestick"]                 = "Chandelier"
        result["stockChartCandlesticks"]                = "Chandeliers"
        result["stockChartPatterns"]                    = "Figures"
        result["stockChartPattern"]                     = "Figure"
        // "%d point" and "%d points" need an integer: format(3) gives "3 points", while
        // format(3.0) throws IllegalFormatConversionException. Choosing singular or plural is left
        // to the caller.
        result["stockFormatDot"]                        = "%d point"
        result["stockFormatDots"]                       = "%d points"
        // Stored under the exact key "stockFormatEarngingReportEvent". format("1,10", "1,25")
        // gives "Estimation : 1,10 Publié : 1,25", with only a space between the two parts.
        result["stockFormatEarngingReportEvent"]        = "Estimation : %1\$s Publié : %2\$s"
        // format("XYZ", "l'app") gives "Graphique boursier XYZ (créé par l'app)"; both slots take
        // text.
        result["stockFormatChartShareMessage"]          = "Graphique boursier %1\$s (créé par %2\$s)"
        result["stockFormatChartSettings"]              = "Réglages du graphique - %s"
        result["stockFormatChartConfigRangeTitle"]      = "Réglages %1\$s - %2\$s"
        result["stockFormatChartConfigTitle"]           = "Réglages %s"
        // "%s" uses the argument's toString, so a raw number appears unformatted; format("1,2 M")
        // gives "Volume : 1,2 M".
        result["stockFormatVolumeValue"]                = "Volume : %s"
        // "%.2f" needs a Float, Double or BigDecimal: format(12.5) gives "Ouverture : 12.50" with
        // a period locale and "12,50" with a French default locale; an Int argument throws
        // IllegalFormatConversionException.
        result["stockFormatOpenValue"]                  = "Ouverture : %.2f"
        result["stockFormatCloseValue"]                 = "Clôture : %.2f"
        result["stockFormatHighValue"]                  = "Plus haut : %.2f"
        result["stockFormatLowValue"]                   = "Plus bas : %.2f"
        // Two floating slots: format(101.5, 187.2) gives "Fourchette 52 sem. : 101.50 - 187.20"
        // with a period locale; one argument only raises MissingFormatArgumentException.
        result["stockFormat52wRangeValue"]              = "Fourchette 52 sem. : %1\$.2f - %2\$.2f"
        // Unlike the price lines, the market cap slot is "%s", so it takes text already formatted
        // by the caller.
        result["stockFormatMktCapValue"]                = "Capi. : %s"
        // "%.2f" again: format(18.0) gives "PER : 18.00" with a period locale; the decimal mark
        // follows the Locale used by String.format.
        result["stockFormatPEValue"]                    = "PER : %.2f"
        result["stockFormat1yTargetValue"]              = "Objectif 1 an : %.2f"
        result["stockFormatEPSValue"]                   = "BPA : %.2f"
        result["stockFormatLastupdate"]                 = "Dernière mise à jour : %s"
        // "%d actions": format(12) gives "12 actions"; a String argument throws
        // IllegalFormatConversionException.
        result["stockFormatNumberOfStocks"]             = "%d actions"
        // The "@" is literal: format(12) gives "12 @ mois"; the year, five-year and ten-year
        // variants follow the same pattern.
        result["stockFormatNumberOfMonth"]              = "%d @ mois"
        result["stockFormatNumberOfYear"]               = "%d @ an"
        result["stockFormatNumberOfFiveYear"]           = "%d @ 5 ans"
        result["stockFormatNumberOfTenYear"]            = "%d @ 10 ans"
        result["stockColorSettings"]                    = "Réglages des couleurs"
        result["stockOptionOpenIntVolume"]              = "Pos. ouvertes / Volume"
        result["stockOptionStrikePrice"]                = "Prix d'exercice"
        // stockOptionPut and stockOptionCall keep "Put" and "Call" untranslated.
        result["stockOptionPut"]                        = "Put"
        result["stockOptionCall"]                       = "Call"
        result["stockManageAccounts"]                   = "Gérer les comptes"
        result["stockSymbol"]                           = "Symbole"
        result["stockQuantity"]                         = "Quantité"
        result["stockShares"]                           = "Actions"
        result["stockPrice"]                            = "Prix"
        result["stockTrade"]                            = "Transaction"
        result["stockTrades"]                           = "Transactions"
        result["stockBuy"]                              = "Acheter"
        result["stockSell"]                             = "Vendre"
        result["stockTradingLongOnly"]                  = "Achat uniquement"
        result["stockTradingShortOnly"]                 = "Vente à découvert uniquement"
        result["stockTradingLongShort"]                 = "Achat et vente à découvert"
        result["stockTradePrice"]                       = "Prix d'exécution"
        result["stockTransactionBought"]                = "Acheté"
        result["stockTransactionSold"]                  = "Vendu"
        // Stored under the exact key "stockTransactionCommision"; the value is "Commission".
        result["stockTransactionCommision"]             = "Commission"
        result["stockRealizedPositions"]                = "Positions clôturées"
        result["stockSortRealizedPositions"]            = "Trier les positions clôturées"
        result["stockTransactionType"]                  = "Type"
        result["stockRealizedCost"]                     = "Coût réalisé"
        result["stockRealizedAverageCost"]              = "Coût moyen"
        result["stockGain"]                             = "Gain"
        result["stockRealizedGain"]                     = "Plus-value réalisée"
        // stockRealizedReturnRate and stockReturnRate both return "Rendement".
        result["stockRealizedReturnRate"]               = "Rendement"
        result["stockReturnRate"]                       = "Rendement"
        result["stockTransaction"]                      = "Transaction"
        result["stockTransactionClosePosition"]         = "Clôturer la position"
        // stockTransactionCount returns "Transactions", the same text as stockTrades.
        result["stockTransactionCount"]                 = "Transactions"
        result["stockUnrealizedGain"]                   = "Plus-value latente"
        result["stockDayUnrealizedGain"]                = "Plus-value latente du jour"
        result["stockCosts"]                            = "Coûts"
        result["stockCost"]                             = "Coût"
        result["stockProfitLoss"]                       = "Gain / Perte"
        result["stockProfits"]                          = "Gains"
        result["stockManageWatchlists"]                 = "Gérer les listes de suivi"
        result["selectStockWatchlist"]                  = "Choisir une liste de suivi"
        result["stockNewWatchlistName"]                 = "Nom de la nouvelle liste de suivi"
        result["stockMortgageAmortizationSchedule"]     = "Tableau d'amortissement"
        result["stockMortgageLoanAmount"]               = "Montant du prêt"
        // "Apport (%)": as a format string, "%)" is no valid specifier and raises an
        // IllegalFormatException, so it is for verbatim display.
        result["stockMortgageDownPaymentPercentage"]    = "Apport (%)"
        result["stockMortgageInterestRate"]             = "Taux d'intérêt"
        result["stockMortgageMortgageTermMonth"]        = "Durée du prêt (mois)"
        result["stockMortgageMortgageTerm"]             = "Durée du prêt"
        result["stockMortgageOneMonth"]                 = "1 mois"
        result["stockMortgageOneYear"]                  = "1 an"
        result["stockMortgageFiveYear"]                 = "5 ans"
        result["stockMortgageTenYear"]                  = "10 ans"
        result["stockStockNotes"]                       = "Notes sur les actions"
        result["stockNotes"]                            = "Notes"
        result["stockMarket"]                           = "Bourse"
        result["stockEarningsCalendarMarket"]           = "Calendrier des résultats"
        result["stockEarningsCalendarUser"]             = "Calendrier des résultats de mes actions"
        result["stockPerformers"]                       = "Performances"
        result["stockPerformerGainerLoser"]             = "Hausses et baisses"
        result["stockStockEarnings"]                    = "Résultats des sociétés"
        result["stockRecentStockEarnings"]              = "Résultats récents"
        result["stockStockScanMarket"]                  = "Scan des actions du marché"
        result["stockStockScanUser"]                    = "Scan de mes actions"
        result["stockStockOptions"]                     = "Options sur actions"
        result["stockManageChartSettings"]              = "Gérer les réglages du graphique"
        result["stockWatchlist"]                        = "Liste de suivi"
        result["stockAllWatchlist"]                     = "Toutes les listes de suivi"
        result["stockPortfolio"]                        = "Portefeuille"
        result["stockSymbolMappings"]                   = "Correspondances symbole / nom"
        result["stockScreen"]                           = "Filtre d'actions"
        result["stockScreener"]                         = "Screener d'actions"
        result["stockAddStockScreen"]                   = "Ajouter un filtre d'actions"
        result["stockEditStockScreen"]                  = "Modifier le filtre d'actions"
        result["stockNewStockScreen"]                   = "Nouveau filtre d'actions"
        result["stockAddComparisonGroup"]               = "Ajouter un groupe de comparaison"
        result["stockEditComparisonGroup"]              = "Modifier le groupe de comparaison"
        result["stockNewComparisonGroup"]               = "Nouveau groupe de comparaison"
        result["stockScan"]                             = "Scan des actions"
        result["stockMarketStockScan"]                  = "Scan des actions du marché"
        result["stockWatchlistStocksScan"]              = "Scan des actions de la liste de suivi"
        result["stockEditNotes"]                        = "Modifier les notes"
        result["stockStockMarketNews"]                  = "Actualités boursières"
        result["stockUserBacktestings"]                 = "Mes backtests"
        result["stockIndividualStrategy"]               = "Stratégie individuelle"
        result["stockNewBacktestingName"]               = "Nom du nouveau backtest"
        result["stockBacktestingName"]                  = "Nom du backtest"
        result["stockBacktesting"]                      = "Backtesting"
        result["stockBacktestings"]                     = "Backtests"
        result["stockBacktestingAction"]                = "Action"
        result["stockBacktestingStrategy"]              = "Stratégie"
        result["stockBacktestingStrategies"]            = "Stratégies"
        result["stockBacktestingInstrument"]            = "Instrument"
        result["stockBacktestingInstruments"]           = "Instruments"
        result["stockBacktestingStocks"]                = "Actions du backtest"
        result["stockBacktestingOfStrategies"]          = "Backtest des stratégies"
        result["stockBacktestingSaveAsPortfolio"]       = "Enregistrer comme portefeuille"
        result["stockBacktestingGainMaxCost"]           = "Gain / Coût maximum"
        result["stockBacktestingClosePosition"]         = "Clôturer la position"
        result["stockBacktestingShowTransactionsOnChart"] = "Transactions sur le graphique"
        result["stockBacktestingTradeTransactions"]     = "Transactions"
        // Backtest result columns: long is "Achat" and short is "Vente à découvert", the same
        // phrasing as stockTradingShortOnly.
        result["stockBacktestingResultLong"]            = "Achat"
        result["stockBacktestingResultShort"]           = "Vente à découvert"
        result["stockBacktestingResultTotal"]           = "Total"
        result["stockBacktestingResultTrades"]          = "Transactions"
        result["stockBacktestingResultWins"]            = "Gagnantes"
        result["stockBacktestingResultLosses"]          = "Perdantes"
        // "P&L" keeps the raw "&"; no escaping is applied.
        result["stockBacktestingResultPl"]              = "P&L"
        result["stockBacktestingResultPlAvg"]           = "P&L moy."
        result["stockBacktestingResultTotalWins"]       = "Total des gains"
        result["stockBacktestingResultTotalLosses"]     = "Total des pertes"
        result["stockBacktestingResultAvgWins"]         = "Gain moyen"
        result["stockBacktestingResultAvgLoss"]         = "Perte moyenne"
        result["stockBacktestingResultMaxWin"]          = "Gain max."
        result["stockBacktestingResultMaxLoss"]         = "Perte max."
        result["compare"]                               = "Comparer"
        result["comparisons"]                           = "Comparaisons"
        result["stockComparison"]                       = "Comparaison d'actions"
        result["stockPeer"]                             = "Pairs"
        result["cryptoComparison"]                      = "Comparaison crypto"
        result["stockResearch"]                         = "Recherche d'actions"
        result["stockEditStockComparison"]              = "Modifier la comparaison d'actions"
        result["stockEconomicCalendar"]                 = "Calendrier économique"
        result["stockEconomicEvents"]                   = "Événements économiques"
        result["stockStockIPOs"]                        = "Introductions en Bourse"
        result["stockUsTreasury"]                       = "Trésor américain"
        result["stockUpcomingIPOs"]                     = "Prochaines introductions en Bourse"
        // Stored under the exact key "stockCharQuickApplyChartSetting".
        result["stockCharQuickApplyChartSetting"]       = "Appliquer rapidement un réglage de graphique prédéfini"
        result["stockStockList"]                        = "Liste d'actions"
        result["stockSwitchToStock"]                    = "Passer aux actions"
        result["stockAlert"]                            = "Alerte"
        result["stockAlerts"]                           = "Alertes"
        result["stockAlertType"]                        = "Type d'alerte"
        result["stockAlertNotTriggered"]                = "Non déclenchée"
        // "créée" is a lowercase feminine participle with no slot for the date, so any date has to
        // be joined next to it.
        result["stockAlertCreatedAt"]                   = "créée"
        // Stops at "quand l'action" with no slot, so the condition text must follow it.
        result["stockAlertNotifyMeWhenStock"]           = "M'avertir quand l'action"
        result["stockAlertRepeatable"]                  = "répétable"
        result["stockAlertExtendedTrading"]             = "hors séance"
        result["stockAddAlerts"]                        = "Ajouter des alertes"
        result["stockQuickSearch"]                      = "Recherche rapide"
        result["stockStockLookup"]                      = "Recherche de symbole"
        result["stockMarketTrendingNews"]               = "Actualités tendance du marché"
        result["stockTrendingDiscussion"]               = "Discussions tendance"
        result["stockSocialDiscussion"]                 = "Discussions communautaires"
        result["stockTrend"]                            = "Tendance"
        result["stockTrendBullish"]                     = "Haussier"
        result["stockTrendBearish"]                     = "Baissier"
        // "Clôturées" and "Ouvertes" are feminine plural; stockTransactionPositionAll is "Tout".
        result["stockTransactionPositionAll"]           = "Tout"
        result["stockTransactionPositionClosed"]        = "Clôturées"
        result["stockTransactionPositionOpen"]          = "Ouvertes"
        result["stockActionToggleGainDayGain"]         = "Afficher / masquer gain / gain du jour"
        result["stockActionToggleCalculatedDividend"]   = "Afficher / masquer le dividende calculé"
        result["stockActionTogglePortfolioSoldStock"]   = "Afficher / masquer les positions clôturées"
        result["stockActionShowHideCharts"]             = "Afficher / masquer les graphiques"
        result["stockActionSortPortfolios"]             = "Trier les portefeuilles"
        // stockActionSortStocks returns "Trier", the same text as sort in fill2.
        result["stockActionSortStocks"]                 = "Trier"
        result["stockActionStockChartTimeFrame"]        = "Unité de temps"
        result["stockActionStockChartRange"]            = "Période du graphique du symbole"
        result["stockActionPortfolioChartRange"]        = "Période du graphique du portefeuille"
        result["stockActionSelectChartRange"]           = "Choisir la période du graphique"
        result["stockActionSelectCurrency"]             = "Choisir la devise"
        result["stockActionAddNewGroup"]                = "Ajouter un groupe d'actualités"
        result["stockActionEditRSSList"]                = "Modifier les groupes d'actualités"
        result["stockActionEditPortfolios"]             = "Modifier les portefeuilles"
        result["stockActionEditPortfolio"]              = "Modifier le portefeuille"
        result["stockActionAddPortfolio"]               = "Ajouter un portefeuille"
        result["stockActionMoveToPortfolio"]            = "Déplacer vers un portefeuille"
        result["stockActionCopyToPortfolio"]            = "Copier vers un portefeuille"
        result["stockActionDuplicatePortfolio"]         = "Dupliquer le portefeuille"
        result["stockActionEditStocks"]                 = "Modifier les symboles"
        // stockActionRemoveAllStocks returns "Tout supprimer", the same as removeAll in fill1.
        result["stockActionRemoveAllStocks"]            = "Tout supprimer"
        result["stockActionCollapseAllSymbols"]         = "Réduire tous les symboles"
        result["stockActionToggleSectionNavBar"]        = "Afficher / masquer la barre de navigation des sections"
        result["stockActionExpandAllSymbols"]           = "Tout développer"
        result["stockActionChangeListMode"]             = "Changer de mode d'affichage"
        result["stockActionCustomizeStockListMode"]     = "Personnaliser le mode d'affichage"
        result["stockActionRelatedNews"]                = "Actualités liées"
        result["stockActionSaveAsNewWatchlist"]         = "Enregistrer comme nouvelle liste de suivi"
        result["stockActionFloatingView"]               = "Vue flottante de l'action"
        result["stockActionEditOptions"]                = "Modifier les options"
        result["stockActionRemoveAllOptions"]           = "Supprimer toutes les options"
        result["stockActionSortSymbols"]                = "Trier les symboles"
        result["stockActionAddAlert"]                   = "Ajouter une alerte"
        result["stockActionOptionChains"]               = "Chaînes d'options"
        result["stockActionTechnicalCharts"]            = "Graphiques techniques"
        result["stockActionAddToWatchlist"]             = "Ajouter à la liste de suivi"
        result["stockActionStockNews"]                  = "Actualités de l'action"
        result["stockActionKeyStatistics"]              = "Statistiques clés"
        result["stockActionCustomizeSections"]          = "Personnaliser les sections"
        result["stockActionAddRSSFeed"]                 = "Ajouter un flux RSS"
        result["stockActionImportToLocalDevice"]        = "Importer sur l'appareil"
        result["stockActionCollapseAllPortfolios"]      = "Réduire tous les portefeuilles"
        result["stockActionExpandAllPortfolios"]        = "Développer tous les portefeuilles"
        result["stockActionCashTransaction"]            = "Mouvement d'espèces"
        result["stockActionAddCashTransaction"]         = "Ajouter un mouvement d'espèces"
        result["stockActionEditCashTransaction"]        = "Modifier le mouvement d'espèces"
        result["stockActionAddTransaction"]             = "Ajouter une transaction"
        result["stockActionEditTransaction"]            = "Modifier la transaction"
        result["stockActionAllTransaction"]             = "Toutes les transactions"
        result["stockActionCashTransactions"]           = "Mouvements d'espèces"
        result["stockActionAutoAddCashTransaction"]     = "Ajout auto. des mouvements d'espèces"
        result["stockActionCashTransactionMissed"]      = "Mouvement d'espèces manquant"
        result["stockActionAddWatchlist"]               = "Ajouter une liste de suivi"
        result["stockActionEditWatchlists"]             = "Modifier les listes de suivi"
        result["stockActionAddBacktesting"]             = "Ajouter un backtest"
        result["stockActionEditBacktestings"]           = "Modifier les backtests"
        result["stockActionAddStock"]                   = "Ajouter un symbole"
        result["stockActionQuickSearch"]                = "Recherche rapide"
        result["stockActionAddCurrencyConversion"]      = "Ajouter une conversion de devise"
        result["stockActionEditCurrencyConversion"]     = "Modifier la conversion de devise"
        result["stockActionAddMortgageCalculation"]     = "Ajouter un calcul de prêt immobilier"
        result["stockActionEditMortgageCalculations"]   = "Modifier les calculs de prêt immobilier"
        result["stockWatchlistName"]                    = "Nom de la liste de suivi"
        // The stockSortBy… labels begin with "Par", and the …Percentage, …InPercent ones end in a
        // bare "%"; all are for verbatim display, as the trailing "%" would make String.format
        // throw.
        result["stockSortBySymbol"]                     = "Par symbole"
        result["stockSortByName"]                       = "Par nom"
        result["stockSortByPrice"]                      = "Par prix"
        result["stockSortByChange"]                     = "Par variation"
        result["stockSortByRealizedGain"]               = "Par plus-value réalisée"
        result["stockSortByRealizedGainPercentage"]     = "Par plus-value réalisée %"
        result["stockSortByGain"]                       = "Par gain"
        result["stockSortByGainPercentage"]             = "Par gain %"
        result["stockSortByDayGain"]                    = "Par gain du jour"
        result["stockSortByDayGainPercentage"]          = "Par gain du jour %"
        result["stockSortByAccountValue"]               = "Par valeur du compte"
        result["stockSortByChangePercentage"]           = "Par variation %"
        result["stockSortByVolume"]                     = "Par volume"
        result["stockSortByMarketCap"]                  = "Par capitalisation"
        result["stockSortByTargetPercentage"]           = "Par objectif de cours %"
        result["stockSortByAfterHourChange"]            = "Par variation après-bourse"
        result["stockSortByAfterHourChangeInPercent"]   = "Par variation après-bourse %"
        // stockSortNoSort ("Pas de tri") and noSort ("Aucun tri") are two keys with different
        // wording for the same idea.
        result["stockSortNoSort"]                       = "Pas de tri"
        result["stockWrongPassword"]                    = "Mauvais mot de passe"
        // stockMessageRemoveAllSymbols and stockMessageDeletePortfolioGroup hold the identical
        // question, stored twice.
        result["stockMessageRemoveAllSymbols"]         = "Voulez-vous vraiment supprimer tous les symboles ?"
        result["stockMessageDeletePortfolioGroup"]      = "Voulez-vous vraiment supprimer tous les symboles ?"
        result["stockMessageDeleteAllAlerts"]           = "Voulez-vous vraiment supprimer toutes les alertes ?"
        result["stockMessageDeleteAllTriggeredAlerts"]  = "Voulez-vous vraiment supprimer toutes les alertes déclenchées ?"
        result["stockMessageResetAllTriggeredAlerts"]   = "Voulez-vous vraiment réinitialiser toutes les alertes déclenchées ? Elles seront réactivées et se déclencheront à nouveau."
        // "%d alertes réinitialisées": format(2) gives "2 alertes réinitialisées"; the plural
        // wording is fixed in the template.
        result["stockMessageTriggeredAlertsReset"]      = "%d alertes réinitialisées"
        // "%d alertes…": format(3) gives "3 alertes n'ont pas pu être réinitialisées. …"; the
        // count must be an integer type.
        result["stockMessageTriggeredAlertsResetSkipped"] = "%d alertes n'ont pas pu être réinitialisées. Attendez le chargement des cours et réessayez."
        // format(20) gives "Le nombre maximal d'actions sur l'accueil est limité à 20".
        result["stockMessageHomeStockCountLimit"]      = "Le nombre maximal d'actions sur l'accueil est limité à %d"
        result["stockImportStocksFrom"]                 = "Importer des actions depuis"
        result["stockNavTitleAlerts"]                   = "Alertes"
        result["stockNavTitleTransaction"]              = "Transaction"
        result["stockNavTitleTransactions"]             = "Transactions"
        result["stockNavTitleCash"]                     = "Espèces"
        result["stockNavTitleSelectPortfolio"]          = "Choisir un portefeuille"
        result["stockMessageInputEmpty"]                = "Le texte saisi est vide, veuillez saisir un texte valide"
        result["stockMessageNameEmpty"]                 = "Le nom est vide, veuillez choisir un nom valide"
        result["stockMessageNameUsed"]                  = "Ce nom est déjà utilisé, veuillez en choisir un autre"
        // format("XYZ", "Tech") gives "XYZ ajouté à la liste de suivi : Tech"; symbol first, list
        // name second.
        result["stockMessageWatchlistAdd"]              = "%1\$s ajouté à la liste de suivi : %2\$s"
        // Mixes a text slot and an integer slot: format("XYZ", 3) gives "Prochains résultats de
        // XYZ : dans 3 jours. …"; passing "3" as a String to %2$d throws
        // IllegalFormatConversionException.
        result["stockMessageAddEarningReportToCalendar"] = "Prochains résultats de %1\$s : dans %2\$d jours. Voulez-vous les ajouter à votre calendrier ?"
        result["stockMessageEarningAnnouncement"]       = "Publication des résultats de %s"
        result["stockMessageEarningAnnouncementAddedToCalendar"] = "La publication des résultats de %s a été ajoutée à votre calendrier."
        // stockMessageEarningAnnouncementAddFailed and stockMessageNeedCalendarAuthorization hold
        // the same one-slot text.
        result["stockMessageEarningAnnouncementAddFailed"] = "Impossible d'ajouter la publication des résultats de %s à votre calendrier sans votre autorisation."
        result["stockMessageNeedCalendarAuthorization"] = "Impossible d'ajouter la publication des résultats de %s à votre calendrier sans votre autorisation."
        result["stockMessageShowMoreNews"]              = "Afficher plus d'actualités liées"
        // The bracketed tokens are plain text in the stored value; the formatter gives "[" and "]"
        // no meaning and this value has no "%", so String.format returns it unchanged.
        result["stockMessageAlertTextStock"]            = "M'avertir quand le cours de l'action [Symbol] ([Company Name]) [Compare] [Target Value]"
        // The same rule holds here: "[Symbol]", "[Option Summary]", "[Compare]" and "[Target Value]"
        // are literal tokens. Translating or re-spelling them stops a text search for the English
        // token from finding them.
        result["stockMessageAlertTextStockOption"]      = "M'avertir quand le prix de l'option [Symbol] ([Option Summary]) [Compare] [Target Value]"
        // Last entry of fill4; its question ends with " ?" and carries no slot for the limit
        // value.
        result["stockMessageAlertLimitation"]           = "Vous avez atteint la limite d'alertes. Voulez-vous supprimer cette limite ?"
    }

    /**
     * Fifth step build() runs; its keys follow fill4's in iteration and, like every step, it only
     * writes into the map it receives.
     */
    private fun fill5(result: MutableMap<String, String>) {
        // dictionary values (French)
        result["stockMessageResetSectionSettings"] = "Voulez-vous rétablir les réglages de sections par défaut ?"
        // Confirmation messages without end punctuation; the "Option retirée…" wording differs
        // from the "Ajouté…" one only in structure, as two fixed texts.
        result["stockMessageSavedStockNotes"] = "Enregistré dans vos notes sur les actions"
        result["stockMessageAddedToOptionWatchlist"] = "Ajouté à votre liste de suivi d'options"
        result["stockMessageRemovedFromOptionWatchlist"] = "Option retirée de votre liste de suivi"
        result["stockMessageRemoveSelectedPortfolio"] = "Voulez-vous vraiment supprimer le portefeuille sélectionné et ses actions ?"
        result["stockMessageRemoveSelectedPortfolioStock"] = "Voulez-vous vraiment supprimer l'action sélectionnée du portefeuille et ses transactions ?"
        // stockSettingAutoSyncOnAppStart and stockSettingNotificationRequired are lowercase with
        // "auto." abbreviated; they are stored as shown.
        result["stockSettingAutoSyncOnAppStart"] = "synchronisation auto. au démarrage de l'app"
        result["stockSettingNotificationRequired"] = "service de notification requis"
        result["stockSettingResetData"] = "Réinitialiser toutes les données"
        result["stockSettingResetCache"] = "Réinitialiser le cache"
        result["stockSettingKeepScreenOn"] = "Garder l'écran allumé"
        result["stockSettingIdleTimerDisabled"] = "Mise en veille désactivée"
        result["stockSettingAutoLockScreen"] = "Verrouillage automatique"
        result["stockSettingRealtimeChartUpdate"] = "Mise à jour des graphiques en temps réel"
        result["stockSettingClickToShowLargeChart"] = "Toucher pour afficher le graphique en plein écran"
        result["stockSettingPortraitFullscreenChart"] = "Graphique plein écran en portrait"
        result["stockSettingRotateToShowLargeChart"] = "Faire pivoter pour afficher le graphique en plein écran"
        result["stockSettingShowEventsOnLargeChart"] = "Afficher les événements sur le graphique plein écran"
        result["stockSettingAutoZoomChartOnLargeChart"] = "Zoom auto. sur le graphique plein écran"
        result["stockSettingChartOverviewLocation"] = "Emplacement de l'aperçu du graphique"
        result["stockSettingAutoScaleChartInDetailView"] = "Échelle auto. du graphique dans la vue détaillée"
        result["stockSettingSimplifiedChartInDetailView"] = "Graphique simplifié en vue détaillée"
        result["stockSettingShowAlertsOnLargeChart"] = "Afficher les alertes sur le graphique plein écran"
        result["stockSettingBottomToolbarSize"] = "Taille de la barre d'outils inférieure"
        // Decimal and color preferences are plain labels; no value in this block takes an
        // argument.
        result["stockSettingDecimalPreference"] = "Préférence de décimales"
        result["stockSettingHighContrastUpDownColor"] = "Couleurs hausse / baisse à contraste élevé"
        result["stockSettingStockScreenResult"] = "Résultat du filtre d'actions"
        result["stockSettingStockScanResult"] = "Résultat du scan d'actions"
        result["stockSettingCommodityListChart"] = "Graphique de la liste des matières premières"
        result["stockSettingCurrencyListChart"] = "Graphique de la liste des devises"
        result["stockSettingMessageResetToDefault"] = "Voulez-vous vraiment rétablir la valeur par défaut ?"
        result["stockSettingMessageResetCloudAndDeviceData"] = "Voulez-vous vraiment réinitialiser les données de l'app ?"
        result["stockSettingStockSettings"] = "Réglages des actions"
        result["stockSettingCryptoSettings"] = "Réglages crypto"
        result["stockSettingWatchlistListChartRange"] = "Période du graphique dans la liste de suivi"
        result["stockSettingWatchlistDetailChartRange"] = "Période du graphique détaillé de la liste de suivi"
        result["stockSettingWatchlistChartRangePersistent"] = "Mémoriser la période du graphique de la liste de suivi"
        result["stockSettingWatchlistMaxCountInMenu"] = "Nombre max. de listes de suivi dans le menu"
        result["stockSettingPortfolioMaxCountInMenu"] = "Nombre max. de groupes de portefeuilles dans le menu"
        result["stockSettingStockChartExtraElement"] = "Éléments supplémentaires du graphique"
        result["stockSettingStockQuoteDecimals"] = "Décimales des cotations"
        result["stockSettingCurrencyDecimals"] = "Décimales des devises"
        // The key names a transaction price, but the value reads "Décimales du portefeuille"; the
        // value shown is always the stored text.
        result["stockSettingTransactionPriceDecimal"] = "Décimales du portefeuille"
        result["stockSettingStockExtendedHourChanges"] = "Variations hors séance"
        result["stockSettingStockViewSwipeToSwitch"] = "Balayer pour changer d'action"
        result["stockSettingFloatingViewScroll"] = "Défilement de la vue flottante"
        result["stockSettingRangeSpecificChartSettings"] = "Réglages de graphique par période"
        result["stockSettingHidePortfolioCharts"] = "Masquer les graphiques de portefeuille"
        result["stockSettingChartOutputImageFixedRatio"] = "Ratio fixe de l'image exportée du graphique"
        result["stockSettingShowBottomToolbar"] = "Afficher la barre d'outils inférieure"
        result["stockSettingWatchlistIndexAlwaysOnTop"] = "Indices toujours en haut de la liste de suivi"
        result["stockSettingWatchlistSortingPersistent"] = "Mémoriser le tri de la liste de suivi"
        result["stockSettingRevertLandscapeOrientation"] = "Inverser l'orientation paysage"
        result["stockSettingRevertStockUpDownColor"] = "Inverser les couleurs hausse / baisse"
        result["stockSettingDarkModeLightUpDownColor"] = "Couleurs hausse / baisse claires en mode sombre"
        result["stockSettingColorizedPriceChange"] = "Variation de cours colorée"
        result["stockSettingChartOutputImage"] = "Image exportée du graphique"
        result["stockSettingWhatIsNew"] = "Nouveautés de cette version"
        result["stockSettingChartRangePreference"] = "Préférence de période du graphique"
        result["stockSettingShowPriceChangePercentageTop"] = "Afficher la variation en % en haut"
        // Stored under the exact key "stockSettingPortfolioShowPerformace"; any other spelling
        // returns null.
        result["stockSettingPortfolioShowPerformace"] = "Afficher la performance du portefeuille"
        result["stockSettingPortfolioUpdateWithExtendedTrading"] = "Mettre à jour le portefeuille avec les cours hors séance"
        result["stockSettingPortfolioHideCommissionField"] = "Masquer le champ Commission du portefeuille"
        result["stockSettingEnableMarketNewsNotification"] = "Activer les notifications d'actualités du marché"
        result["stockSettingEnableSponsorNotification"] = "Activer les notifications des partenaires"
        result["stockSettingShowCrossoversOnPriceChart"] = "Afficher les croisements sur le graphique des cours"
        result["stockSettingShowTargetLinesOnPriceChart"] = "Afficher les objectifs des analystes sur le graphique des cours"
        result["stockSettingShowCostLineOnPriceChart"] = "Afficher votre coût sur le graphique des cours"
        result["stockSettingShowEarningsBadgeOnStockList"] = "Afficher résultats et ex-dividende dans les listes d'actions"
        result["stockSettingShowBidAskOnPriceChart"] = "Afficher achat/vente sur le graphique des cours"
        result["stockSettingRealtimeBidAskOnLargeChart"] = "Achat / vente en temps réel sur le graphique plein écran"
        result["stockSettingTransactionAlertPercentage"] = "Pourcentage d'alerte de transaction"
        result["stockSettingPortfolioChart"] = "Graphique du portefeuille"
        result["stockSettingShowPortfolioValue"] = "Afficher la valeur du portefeuille"
        result["stockSettingWatchedPortfolio"] = "Portefeuille suivi"
        result["stockSettingShowMarketValue"] = "Afficher la valeur de marché"
        result["stockSettingShowCosts"] = "Afficher les coûts"
        result["stockSettingShowCash"] = "Afficher les espèces"
        // A plain label for the setting; it holds no symbol name itself.
        result["stockSettingChineseSymbolName"] = "Nom chinois du symbole"
        result["stockSettingEditTransactionAlertPercentage"] = "Modifier le pourcentage d'alerte de transaction"
        result["stockSettingResetCacheCompleted"] = "Réinitialisation du cache terminée !"

        // The stockLabel… block holds short labels for fields and columns; several repeat words
        // from fill1 (Prix, Valeur, Montant) as separate entries.
        result["stockLabelSymbol"] = "Symbole"
        result["stockLabelBelow"] = "En dessous"
        result["stockLabelAbove"] = "Au-dessus"
        result["stockLabelValue"] = "Valeur"
        result["stockLabelPrice"] = "Prix"
        result["stockLabelChange"] = "Variation"
        result["stockLabelPercentage"] = "Pourcentage"
        result["stockLabelSummary"] = "Résumé"
        result["stockLabelDrop"] = "Baisse"
        result["stockLabelRaise"] = "Hausse"
        // stockLabelIsBelow, IsAbove, Drops and Raises are lowercase fragments, "est inférieur à",
        // "en baisse" and so on, that read only when placed between other parts of a sentence.
        result["stockLabelIsBelow"] = "est inférieur à"
        result["stockLabelIsAbove"] = "est supérieur à"
        result["stockLabelDrops"] = "en baisse"
        result["stockLabelRaises"] = "en hausse"
        result["stockLabelAmount"] = "Montant"
        result["stockLabelType"] = "Type"
        result["stockLabelName"] = "Nom"
        result["stockLabelGain"] = "Gain"
        result["stockLabelDayGain"] = "Gain du jour"
        result["stockLabelTotalGain"] = "Gain total"
        // "Val. marché" is an abbreviation with a period, while stockMarketValue in fill4 spells
        // out "Valeur de marché".
        result["stockLabelMktVal"] = "Val. marché"
        result["stockLabelPortfolio"] = "Portefeuille"
        result["stockLabelRealized"] = "Réalisé"
        result["stockPortfolioAllPosition"] = "Toutes les positions"
        result["stockPortfolioOpenPosition"] = "Positions ouvertes uniquement"
        result["stockPortfolioUpdateAllSymbols"] = "Mettre à jour tous les symboles"
        result["stockPortfolioOldSymbol"] = "Ancien symbole"
        result["stockPortfolioNewSymbol"] = "Nouveau symbole"
        // format("OLD", "NEW") gives "… mettre à jour le symbole (OLD -> NEW) dans tous les
        // portefeuilles ?"; the ASCII arrow is fixed text.
        result["stockPortfolioConfirmUpdateAllSymbols"] = "Voulez-vous vraiment mettre à jour le symbole (%1\$s -> %2\$s) dans tous les portefeuilles ?"
        result["stockDividend"] = "Dividende"
        result["stockDividends"] = "Dividendes"
        result["stockCalculationAuto"] = "Auto"
        result["stockCalculationManual"] = "Manuel"
        result["stockManualDividend"] = "Dividende manuel"
        result["stockManualDividends"] = "Dividendes manuels"
        // Ends with " !" after an ordinary space; a fixed rule message with no slot.
        result["stockDividendEditManualOnly"] = "Seuls les dividendes manuels peuvent être modifiés !"
        result["stockSplit"] = "Division"
        result["stockSplits"] = "Divisions"
        // stockStockDetails is lowercase plural, "détails de l'action", while stockStockDetail
        // later is capitalized singular; separate keys.
        result["stockStockDetails"] = "détails de l'action"
        result["stockTrendscore"] = "Score de tendance"
        result["stockTrendDiscover"] = "Découverte / Analyse des tendances"
        result["stockTrending"] = "Tendance"
        result["stockTrendingStocks"] = "Actions tendance"
        result["stockEarningsStocks"] = "Actions publiant leurs résultats"
        result["stockHomeStocks"] = "Actions de l'accueil"
        result["stockHomeCryptos"] = "Cryptos de l'accueil"
        result["stockSectorOverview"] = "Aperçu des secteurs"
        result["stockSectorMap"] = "Secteurs"
        result["stockSymbolCategory"] = "Catégorie de symbole"
        result["stockSymbolCategories"] = "Catégories de symboles"
        result["stockStockCategory"] = "Catégorie d'action"
        result["stockStockCategories"] = "Catégories d'actions"
        result["stockStockUnCategorized"] = "Sans catégorie"
        result["stockCategoryStocks"] = "Actions de la catégorie"
        result["stockCategoryCryptos"] = "Cryptos de la catégorie"
        result["stockStockTags"] = "Étiquettes des actions"
        result["stockCryptoTags"] = "Étiquettes crypto"
        result["stockUnlistedStocks"] = "Actions non cotées"
        result["stockUnlistedCryptos"] = "Cryptos non répertoriées"
        result["stockLow"] = "Bas"
        result["stockMedium"] = "Moyen"
        result["stockHigh"] = "Élevé"
        result["stock52WeekRange"] = "Fourchette sur 52 semaines"
        // stockUpgrade, stockDowngrade and stockInitiated are nouns ("Relèvement", "Abaissement",
        // "Initiation"), not verbs.
        result["stockUpgrade"] = "Relèvement"
        result["stockDowngrade"] = "Abaissement"
        result["stockInitiated"] = "Initiation"
        result["stockLabelTransactionType"] = "Type de transaction"
        result["stockLabelSellShort"] = "Vendre à découvert"
        result["stockLabelBuyToCover"] = "Rachat à découvert"
        result["stockLabelLoanAmount"] = "Montant du prêt"
        result["stockLabelDownPayment"] = "Apport"
        result["stockLabelInterestRate"] = "Taux d'intérêt"
        result["stockLabelNumberOfPayment"] = "Nombre d'échéances"
        result["stockLabelAmortizedPayment"] = "Mensualité"
        result["stockLabelInterestAmount"] = "Montant des intérêts"
        result["stockLabelTotalPayment"] = "Paiement total"
        result["stockLabelPrincipalBalance"] = "Capital restant dû"
        result["stockLabelDividend"] = "Dividende"
        result["stockLabelInterest"] = "Intérêt"
        result["stockLabelPrincipal"] = "Capital"
        // "Int. payés" and "Cap. remboursé" are abbreviations with periods in the stored value.
        result["stockLabelInterestPaid"] = "Int. payés"
        result["stockLabelPrincipalPaid"] = "Cap. remboursé"
        result["stockLabelSplit"] = "Division"
        result["stockLabelDate"] = "Date"
        result["stockLabelPeriod"] = "Période"
        result["stockLabelEstimate"] = "Estimation"
        result["stockLabelReported"] = "Publié"
        result["stockLabelSurprise"] = "Surprise"
        result["stockLabelSurprisePercentage"] = "Surprise %"
        result["stockLabelOpen"] = "Ouverture"
        result["stockLabelClose"] = "Clôture"
        result["stockLabelPrevClose"] = "Clôture préc."
        result["stockLabelLastTrade"] = "Dernier cours"
        result["stockLabelHigh"] = "Plus haut"
        result["stockLabelLow"] = "Plus bas"
        result["stockLabelVolume"] = "Volume"
        // stockLabelVol is "Vol" without a period, while stockLabelAvgVol is "Vol. moyen" with
        // one.
        result["stockLabelVol"] = "Vol"
        result["stockLabelAvgVol"] = "Vol. moyen"
        result["stockLabelExtendedHours"] = "Hors séance"
        // "EXT" is kept untranslated, in capitals, as the short form of stockLabelExtendedHours.
        result["stockLabelExtendedHoursAbbr"] = "EXT"
        result["stockLabelEPS"] = "BPA"
        // stockLabelMktCap and stockLabelCap both return "Capi.".
        result["stockLabelMktCap"] = "Capi."
        result["stockLabelCap"] = "Capi."
        result["stockLabelBeta"] = "Bêta"
        result["stockLabelShortRate"] = "Taux de vente à découvert"
        result["stockLabelShortRatio"] = "Ratio de vente à découvert"
        result["stockLabelInstOwn"] = "Détention inst."
        result["stockLabelDivYield"] = "Div. et rendement"
        result["stockLabelPE"] = "PER"
        result["stockLabelPeForward"] = "PER prévisionnel"
        result["stockLabelExDividendDate"] = "Date ex-div."
        result["stockLabelEarningDate"] = "Date des résultats"
        result["stockLabel1yrTarget"] = "Obj. 1 an"
        result["stockLabelYtdReturn"] = "Rend. depuis 1er janv."
        result["stockLabel1yrReturn"] = "Rend. 1 an"
        result["stockLabel6MonthReturn"] = "Rend. 6 mois"
        result["stockLabel3MonthReturn"] = "Rend. 3 mois"
        // The moving-average labels use "MM", while the plain average labels below use "Moy.";
        // four separate entries.
        result["stockLabelFiftyDayMovingAverage"] = "MM 50 jours"
        result["stockLabelTowHundredDayMovingAverage"] = "MM 200 jours"
        result["stockLabelFiftyDayAverage"] = "Moy. 50 jours"
        result["stockLabelTowHundredDayAverage"] = "Moy. 200 jours"
        result["stockLabelOpenInt"] = "Pos. ouv."
        result["stockLabelExpire"] = "Échéance"
        // stockLabelStrike returns "Prix d'exercice", the same as stockOptionStrikePrice in fill4.
        result["stockLabelStrike"] = "Prix d'exercice"
        result["stockLabelLoadingCharts"] = "chargement des graphiques…"
        result["stockLabelSourceCurrency"] = "Devise source"
        result["stockLabelTargetCurrency"] = "Devise cible"
        result["stockPriceDayRange"] = "Fourchette du jour"
        result["stockPrice52WeekRange"] = "Fourchette sur 52 semaines"
        result["chartTechnicalAnalysis"] = "Analyse technique"
        result["chartSystemChartSettings"] = "Réglages du graphique système"
        result["chartUserChartSettings"] = "Réglages du graphique utilisateur"
        result["stockAnalysis"] = "Analyse"
        // The analyst rating scale runs from "Vente forte" to "Achat fort"; each grade is its own
        // key, with nothing here ordering them.
        result["stockAnalysisStrongSell"] = "Vente forte"
        result["stockAnalysisSell"] = "Vente"
        result["stockAnalysisNeutral"] = "Neutre"
        result["stockAnalysisHold"] = "Conserver"
        result["stockAnalysisBuy"] = "Achat"
        result["stockAnalysisStrongBuy"] = "Achat fort"
        result["stockAnalysisMeanRecommendation"] = "Recommandation moyenne"
        result["stockAnalysisShowHideNeutral"] = "Afficher / masquer Neutre"
        // "mois préc." is lowercase and abbreviated; stockRecommendationThisMonth next to it is
        // capitalized.
        result["stockRecommendationMonthAgo"] = "mois préc."
        result["stockRecommendationThisMonth"] = "Ce mois-ci"
        result["stockVirtualTradingFund"] = "Fonds de trading virtuel"
        // stockAddPortfolioPosition, stockAddVirtualTradingPosition and
        // stockVirtualTradingPosition start lowercase.
        result["stockAddPortfolioPosition"] = "ajouter une position de portefeuille"
        result["stockAddVirtualTradingPosition"] = "ajouter une position de trading virtuel"
        result["stockVirtualTradingPosition"] = "position de trading virtuel"
        result["stockVirtualTradingUnfilledOrders"] = "Ordres non exécutés"
        result["stockEditExchangeCommissionRates"] = "Modifier les taux de commission des places boursières"
        result["stockAddToVirtualTradingPosition"] = "ajouter la position au trading virtuel"
        result["stockAddToCalendar"] = "Ajouter au calendrier"
        result["stockShowAllCrossoversCandlestick"] = "Afficher tous les croisements / figures en chandeliers"
        result["stockShowLessCrossoversCandlestick"] = "Afficher moins de croisements / figures en chandeliers"
        // stockNoAlerts, stockNoStockOptions and stockNoNotes share the pattern "Aucune …, touchez
        // pour en ajouter." with a closing period.
        result["stockNoAlerts"] = "Aucune alerte, touchez pour en ajouter."
        result["stockEditAlerts"] = "Modifier les alertes"
        result["stockEditAlert"] = "Modifier l'alerte"
        result["stockAddAlert"] = "Ajouter une alerte"
        result["stockRemoveAllAlerts"] = "Supprimer toutes les alertes"
        result["stockRemoveTriggeredAlerts"] = "Supprimer les alertes déclenchées"
        result["stockResetTriggeredAlerts"] = "Réinitialiser les alertes déclenchées"
        result["stockNoStockOptions"] = "Aucune option suivie, touchez pour en ajouter."
        result["stockEditStockOptions"] = "Modifier les options sur actions"
        result["stockAddStockOption"] = "Ajouter une option sur action"
        result["stockClickToEdit"] = "Toucher pour modifier"
        result["stockClickToAssign"] = "Toucher pour attribuer"
        result["stockNoNotes"] = "Aucune note, touchez pour en ajouter."
        result["stockDataNotAvailable"] = "données indisponibles"
        // Identical to chartDataNotAvailable in fill2, stored separately.
        result["stockChartDataNotAvailable"] = "données du graphique indisponibles"
        result["stockSectionCategoryOverview"] = "Aperçu"
        result["stockSectionCategoryMain"] = "Principal"
        result["stockSectionCategorySummary"] = "Résumé"
        result["stockSectionCategoryNews"] = "Actualités"
        result["stockSectionCategoryDiscussion"] = "Discussion"
        result["stockSectionCategoryAlert"] = "Alerte"
        result["stockSectionCategoryFinancials"] = "Données financières"
        result["stockSectionCategoryInsider"] = "Initiés"
        result["stockSectionCategoryOption"] = "Options"
        result["stockSectionCategoryNote"] = "Note"
        result["stockSectionCategoryAnalysts"] = "Analystes"
        result["stockSectionCategoryEarnings"] = "Résultats"
        result["stockSectionCategoryOwnership"] = "Actionnariat"
        result["stockSectionConfig"] = "Configuration des sections"
        result["stockSectionStockSummary"] = "Résumé"
        result["stockSectionStockStatistics"] = "Statistiques"
        result["stockSectionStockSentiment"] = "Sentiment"
        result["stockSectionStockTrade"] = "Transaction"
        result["stockSectionStockVirtualTrade"] = "Trading virtuel"
        result["stockSectionStockBrokerTrade"] = "Ordre via courtier"
        result["stockSectionStockCharts"] = "Graphiques"
        result["stockSectionStockChartPatternsTitle"] = "Croisements / Figures en chandeliers"
        result["stockSectionStockChartPatterns"] = "Figures chartistes"
        result["stockSectionTechnicalAnalysisTitle"] = "Analyse technique"
        result["stockSectionTechnicalAnalysis"] = "Analyse technique"
        result["stockSectionRelatedNews"] = "Actualités liées"
        result["stockSectionDiscussion"] = "Discussion"
        result["stockSectionEarningsAnnouncements"] = "Publications de résultats"
        result["stockSectionCompanyProfile"] = "Profil de la société"
        result["stockSectionStockDividend"] = "Dividendes"
        result["stockSectionStockSplit"] = "Divisions d'actions"
        result["stockSectionLinks"] = "Liens"
        result["stockSectionBusinessSummary"] = "Résumé de l'activité"
        result["stockSectionAnalystRecommendation"] = "Recommandations des analystes"
        result["stockSectionUpgradeDowngradeHistory"] = "Relèvements et abaissements"
        result["stockForecastTitle"] = "Prévisions des analystes"
        result["stockForecastPriceTarget"] = "Objectif de cours"
        result["stockForecastMedian"] = "Médiane"
        // One slot for the percentage text: format("12 %") gives "12 % de potentiel haussier"; the
        // "%" inside the argument is not parsed.
        result["stockForecastFormatUpside"] = "%s de potentiel haussier"
        result["stockForecastFormatDownside"] = "%s de potentiel baissier"
        result["stockForecastConsensus"] = "Consensus des analystes"
        // format("8") gives "8 analystes"; the slot is %s, so a number shows through its toString.
        result["stockForecastFormatAnalysts"] = "%s analystes"
        result["stockForecastRecommendationTrend"] = "Tendance des recommandations"
        result["stockForecastLatestActions"] = "Dernières actions des analystes"
        result["stockForecastEstimates"] = "Estimations de CA et de BPA"
        result["stockForecastRevenue"] = "Chiffre d'affaires"
        result["stockForecastEps"] = "BPA"
        result["stockForecastGrowth"] = "Croissance"
        result["stockForecastNextEarnings"] = "Prochains résultats"
        result["stockForecastMaintains"] = "Maintient"
        result["stockForecastReiterates"] = "Réitère"
        result["stockForecastNoCoverage"] = "Aucune couverture d'analystes pour ce symbole."
        // Two slots joined by a middle dot U+00B7: format("A", "B") gives "Source : A · Mis à jour
        // B". stockDataProvenance in fill6 stores identical text.
        result["stockForecastFormatSource"] = "Source : %1\$s · Mis à jour %2\$s"
        result["stockSectionSecFilings"] = "Documents déposés auprès de la SEC"
        result["stockSectionFundOwnership"] = "Détention par les fonds"
        result["stockSectionInstitutionOwnership"] = "Détention institutionnelle"
        result["stockSectionInsiderHolders"] = "Initiés actionnaires"
        result["stockSectionInsiderTransactions"] = "Transactions d'initiés"
        result["stockSectionInsiderTradings"] = "Opérations d'initiés"
        result["stockSectionStockAlerts"] = "Alertes"
        result["stockSectionWatchedStockOptions"] = "Options suivies"
        result["stockSectionMyNotes"] = "Notes"

        result["stockPortfolioPassword"] = "Mot de passe du portefeuille"
        result["stockPortfolioPasswordConfirm"] = "Confirmer le mot de passe"
        result["stockPortfolioOverwriteImport"] = "Écraser le portefeuille lors de l'importation"

        result["portfolioReports"] = "Rapports de portefeuille"
        result["portfolioComparison"] = "Comparaison de portefeuilles"
        result["portfolioComparisonIncludeCash"] = "Inclure les espèces dans la comparaison"
        result["portfolioStocks"] = "Actions du portefeuille"
        result["portfolioMap"] = "Carte du portefeuille"
        result["portfolioPerformance"] = "Performance du portefeuille"
        result["portfolioUpdateAllSymbols"] = "Mettre à jour tous les symboles"
        result["portfolioExport"] = "Exporter le portefeuille"
        result["portfolioExportTo"] = "Exporter vers"
        result["portfolioExportCSVFile"] = "Fichier CSV"
        result["portfolioExportPDFFile"] = "Fichier PDF"
        result["portfolioExportExcelFile"] = "Fichier Excel"
        result["portfolioExportPositionsTransactions"] = "Graphiques, positions et transactions du portefeuille"
        result["portfolioExportPositionsDividendTransactions"] = "Positions, espèces, dividendes et transactions du portefeuille"
        result["portfolioSaveToMainWatchlist"] = "Enregistrer dans la liste de suivi principale"
        result["portfolioStocksOverwriteMainWatchlist"] = "Actions du portefeuille - remplacer la liste de suivi principale"
        result["portfolioStocksAppendMainWatchlist"] = "Ajouter à la liste de suivi principale"
        result["portfolioStocksCopiedToClipboard"] = "Données copiées dans le presse-papiers."
        result["portfolioStocksUpdatedMainWatchlist"] = "Liste de suivi principale mise à jour."
        result["portfolioInputCurrentPortfolioValue"] = "Veuillez saisir la valeur actuelle de votre portefeuille"
        result["portfolioAutoCalculatedCash"] = "Espèces calculées automatiquement"

        result["stockTradingNewVirtualTrade"] = "Nouvelle transaction virtuelle"
        result["stockTradingVirtualFunds"] = "Fonds virtuels"
        result["stockTradingMoreVirtualFunds"] = "Acheter des fonds virtuels"
        result["stockTradingLeaderboard"] = "Classement"
        result["stockPosition"] = "Position"
        result["stockPositions"] = "Positions"
        result["stockSentimentTrendingStocks"] = "Actions tendance"
        result["stockSentimentTrendingCryptos"] = "Cryptos tendance"
        result["stockStockDetail"] = "Détail de l'action"

        result["stockInputSymbol"] = "Veuillez saisir un symbole"
        result["cryptoCap"] = "Capi. crypto"
        result["cryptoCapTotal"] = "Capi. crypto totale"
        // cryptocurrency and cryptoCryptos return "Crypto" and "Cryptos", matching crypto and
        // stockMenuBitcoin.
        result["cryptocurrency"] = "Crypto"
        result["cryptocurrencies"] = "Cryptos"
        result["cryptoCryptos"] = "Cryptos"

        result["cryptoStatsCap"] = "Statistiques de capitalisation crypto"
        result["cryptoStatsVolume"] = "Statistiques de volume crypto"
        result["cryptoStatsExchange"] = "Statistiques des plateformes crypto"
        result["coinStatsCap"] = "Statistiques de capitalisation des cryptos"
        result["addPositionToPortfolio"] = "ajouter une position au portefeuille"
        // stockAsk is "Vente" and stockBid "Achat", so bid and ask read as buy and sell in French.
        result["stockAsk"] = "Vente"
        result["stockBid"] = "Achat"
        // stockViewPdfReport reads "Afficher le graphique PDF", while viewPdfReport in fill1 reads
        // "Afficher le rapport PDF"; different wording under similar keys.
        result["stockViewPdfReport"] = "Afficher le graphique PDF"
        result["stockPdfReport"] = "Rapport PDF"
        result["stockCustomizeChart"] = "Personnaliser le graphique"
        result["optionSymbolCopy"] = "Copier le symbole d'option"

        result["portfolioReport"] = "Rapport de portefeuille"
        // The currency codes are fixed text; this entry is only a label and performs no
        // conversion.
        result["autoGBXtoGBP"] = "Conversion automatique de GBX en GBP"
        result["createdBy"] = "Créé par"
        // The createOf… values are lowercase fragments starting with "d'" or "de" and no slot, so
        // a count and a space must be placed before them.
        result["createOfStocks"] = "d'actions"
        result["createOfCashTransactions"] = "de mouvements d'espèces"
        result["createOfTransactions"] = "de transactions"
        result["stockCharts"] = "Graphiques boursiers"
        result["stockPerformance"] = "Performance de l'action"
        result["portfolioPositions"] = "Positions"
        result["portfolioPosition"] = "Position du portefeuille"
        result["portfolioStockTransactions"] = "Transactions sur actions"
        result["portfolioCashTransactions"] = "Mouvements d'espèces"

        result["portfolioAssetAllocation"] = "Répartition des actifs"
        result["stockMainWatchlist"] = "Liste de suivi principale"
        result["stockDiscussion"] = "Discussion"
        result["stockFinancialIncomeStatement"] = "Compte de résultat"
        result["stockFinancialBalanceSheet"] = "Bilan"
        result["stockFinancialCashFlow"] = "Flux de trésorerie"
        result["stockFinancialMetrics"] = "Indicateurs"

        result["viewStockNote"] = "Notes sur l'action"
        result["portfolioSummaryEnabled"] = "Afficher le portefeuille récapitulatif"
        result["portfolioPieChartShowCash"] = "Afficher les espèces dans le camembert"
        result["portfolioShowCashMissing"] = "Afficher les espèces manquantes dans le portefeuille"
        result["portfolioDividendEnabled"] = "Afficher le dividende calculé du portefeuille"
        result["portfolioCalculateProfit"] = "Calculer le gain du portefeuille"
        result["portfolioCalculateSplit"] = "Prendre en compte les divisions d'actions"
        result["portfolioStockTransactionAscending"] = "Transactions du portefeuille par ordre croissant"
        result["symbolLookup"] = "recherche de symbole"
        result["sentiment"] = "Sentiment"
        result["stockWatched"] = "Action suivie"
        result["stockImportFrom"] = "importer depuis"
        result["stockMenuImportFrom"] = "Importer depuis"
        result["homeWidgetIndexFuture"] = "Indices / Contrats à terme"
        result["homeWidgetMajorCryptos"] = "Principales cryptos"

        result["interestEarned"] = "Intérêts gagnés"
        result["interestPaid"] = "Intérêts payés"
        result["otherEarned"] = "Autres revenus"
        result["otherPaid"] = "Autres frais"
        // Last entry of fill5; profit holds "Gain", the same word as stockGain and stockLabelGain.
        result["profit"] = "Gain"
    }

// Supplies French UI labels.
// fill6 adds a batch of label entries to the map it is given.
  private fun fill6(
    result: MutableMap<String, String>,
  ) {
    // First entry of fill6, the sixth step build() runs; the parameter list on several lines
    // changes nothing about how it is called.
    result["profitCost"] = "Coût de revient"
    result["profitPercent"] = "Gain %"
    result["profitYtd"] = "Gain depuis 1er janv."
    // Stored under the exact key "ProfitCostYearToDate", with a capital "P" unlike its neighbours;
    // "profitCostYearToDate" returns null.
    result["ProfitCostYearToDate"] = "Coût depuis 1er janv."
    result["profitPercentYearToDate"] = "Gain % depuis 1er janv."
    result["profit1yr"] = "Gain 1 an"
    result["profitCostYearOne"] = "Coût 1 an"
    result["profitPercentYearOne"] = "Gain % 1 an"
    result["storeStockAppDescription1"] = "Aperçu du marché"
    // The value is on the next line only for layout; the stored string is a single line.
    result["storeStockAppDescription2"] =
        "consultez rapidement la Bourse, vos listes de suivi et vos portefeuilles"
    result["storeStockAppDescription3"] = "Détails de l'action"
    result["storeStockAppDescription4"] =
        "cotations en temps réel, statistiques clés et notifications de variation des actions"
    result["stockDividendOverview"] = "Aperçu des dividendes"
    result["stockDividendAnnual"] = "Dividende annuel"
    result["stockDividendPayDate"] = "Date de paiement"
    result["stockDividendExDate"] = "Date ex-div."
    result["stockDividendFrequency"] = "Fréquence de versement"
    result["stockDividendFrequencyMonthly"] = "Mensuelle"
    result["stockDividendFrequencyQuarterly"] = "Trimestrielle"
    result["stockDividendFrequencySemiAnnual"] = "Semestrielle"
    result["stockDividendFrequencyAnnual"] = "Annuelle"
    result["stockDividendFrequencyIrregular"] = "Irrégulière"
    result["stockDividendGrowthOneYear"] = "Croissance du dividende (1 an)"
    result["stockDividendGrowthYears"] = "Années de croissance du dividende"
    // format(5) gives "5 ans"; the slot is %d, so the year count must be an integer type.
    result["stockDividendGrowthYearsValue"] = "%d ans"
    result["stockDividendHistory"] = "Historique des dividendes"
    // format("XYZ") gives "XYZ ne verse pas de dividende.".
    result["stockDividendNotPaying"] = "%s ne verse pas de dividende."
    // Same text as stockForecastFormatSource in fill5, two slots around the middle dot.
    result["stockDataProvenance"] = "Source : %1\$s · Mis à jour %2\$s"
    result["stockStatisticsGroupTotalValuation"] = "Valorisation totale"
    result["stockStatisticsGroupValuationRatios"] = "Ratios de valorisation"
    result["stockStatisticsGroupEnterpriseValuation"] = "Valorisation de l'entreprise"
    result["stockStatisticsGroupFinancialPosition"] = "Situation financière"
    result["stockStatisticsGroupFinancialEfficiency"] = "Efficacité financière"
    result["stockStatisticsGroupStockPriceStatistics"] = "Statistiques du cours"
    result["stockStatisticsGroupShortSelling"] = "Vente à découvert"
    result["stockStatisticsGroupMargins"] = "Marges"
    result["stockStatisticsGroupDividendsYields"] = "Dividendes et rendements"
    result["stockStatisticsGroupAnalystForecast"] = "Prévisions des analystes"
    result["stockStatisticsEarningsYield"] = "Rendement des bénéfices"
    result["stockStatisticsFcfYield"] = "Rendement FCF"
    result["stockStatisticsNetCash"] = "Trésorerie nette"
    result["stockStatisticsNetCashPerShare"] = "Trésorerie nette par action"
    // "EV / FCF" and "P / FCF" put spaces around "/", unlike the "Cours/CA" labels in fill3.
    result["stockStatisticsEvToFcf"] = "EV / FCF"
    result["stockStatisticsPriceToFcf"] = "P / FCF"
    result["stockStatisticsBuybackYield"] = "Rendement des rachats"
    result["stockStatisticsShareholderYield"] = "Rendement pour l'actionnaire"
    // Uses "TCAC", the French acronym, across the calculator labels that follow.
    result["calculatorCagrTitle"] = "Calculateur de TCAC"
    result["calculatorDividendTitle"] = "Calculateur de dividendes"
    result["calculatorFairValueTitle"] = "Calculateur de juste valeur"
    result["calculatorDcfTitle"] = "Calculateur DCF"
    result["calculatorCalculate"] = "Calculer"
    result["calculatorInputs"] = "Données"
    result["calculatorResults"] = "Résultats"
    result["calculatorDisclaimer"] =
        "Estimations à titre éducatif uniquement, pas un conseil financier."
    // calculatorNotApplicable is "N/D" in capitals, while scorecardNotAvailable in fill8 is
    // lowercase "n/d".
    result["calculatorNotApplicable"] = "N/D"
    result["calculatorStartValue"] = "Valeur initiale"
    result["calculatorEndValue"] = "Valeur finale"
    result["calculatorYears"] = "Années"
    // "(%)" contains "%)", no valid specifier, so this label is for verbatim display;
    // calculatorDividendGrowth and calculatorSharePriceGrowth below contain "%/", with the same
    // effect.
    result["calculatorExpectedCagr"] = "TCAC attendu (%)"
    result["calculatorCagr"] = "TCAC"
    result["calculatorTotalReturn"] = "Rendement total"
    result["calculatorTotalGain"] = "Gain total"
    result["calculatorProjectedValue"] = "Valeur au TCAC attendu"
    result["calculatorInitialInvestment"] = "Investissement initial"
    result["calculatorSharePrice"] = "Cours de l'action"
    result["calculatorDividendPerShare"] = "Dividende annuel / action"
    result["calculatorDividendGrowth"] = "Croissance du dividende (%/an)"
    result["calculatorSharePriceGrowth"] = "Croissance du cours (%/an)"
    result["calculatorAnnualContribution"] = "Versement annuel"
    result["calculatorReinvestDividend"] = "Réinvestir les dividendes (DRIP)"
    result["calculatorFinalValue"] = "Valeur finale du portefeuille"
    result["calculatorTotalInvested"] = "Total investi"
    result["calculatorTotalDividend"] = "Total des dividendes"
    result["calculatorFinalAnnualIncome"] = "Revenu annuel final"
    result["calculatorYieldOnCost"] = "Rendement sur coût"
    result["calculatorShares"] = "Actions"
    result["calculatorYearByYear"] = "Année par année"
    // format(3) gives "Année 3"; the slot is %d.
    result["calculatorFormatYear"] = "Année %d"
    result["calculatorDividend"] = "Dividende"
    result["calculatorPrice"] = "Cours"
    result["calculatorEps"] = "BPA (TTM)"
    result["calculatorExpectedGrowth"] = "Croissance attendue (%)"
    result["calculatorTargetPe"] = "PER cible"
    // Starts with "=" and a lowercase word; it is a hint placed next to another field's label.
    result["calculatorTargetPeHint"] = "= taux de croissance"
    result["calculatorBookValuePerShare"] = "Valeur comptable / action"
    result["calculatorLynchFairValue"] = "Juste valeur de Peter Lynch"
    result["calculatorGrahamNumber"] = "Nombre de Graham"
    result["calculatorFairValue"] = "Juste valeur"
    result["calculatorUpside"] = "Potentiel de hausse"
    // Several calculator labels end in "(M)" as fixed text; nothing here scales the numbers.
    result["calculatorFreeCashFlow"] = "Flux de trésorerie disponible (M)"
    result["calculatorGrowthYears1To5"] = "Croissance années 1-5 (%)"
    result["calculatorGrowthYears6To10"] = "Croissance années 6-10 (%)"
    result["calculatorTerminalGrowth"] = "Croissance terminale (%)"
    result["calculatorDiscountRate"] = "Taux d'actualisation (%)"
    result["calculatorNetCash"] = "Trésorerie nette (M)"
    result["calculatorSharesOutstanding"] = "Actions en circulation (M)"
    // The whole rule is fixed text with no slots for the two rates.
    result["calculatorDiscountRateTooLow"] =
        "Le taux d'actualisation doit être supérieur à la croissance terminale."
    result["calculatorIntrinsicValue"] = "Valeur intrinsèque / action"
    result["calculatorMarginOfSafety"] = "Marge de sécurité"
    // "VA" is the abbreviation used in this and the next label, and calculatorPresentValue holds
    // it alone.
    result["calculatorPresentValueOfCashFlow"] = "VA des flux sur 10 ans (M)"
    result["calculatorPresentTerminalValue"] = "VA de la valeur terminale (M)"
    result["calculatorEnterpriseValue"] = "Valeur d'entreprise (M)"
    result["calculatorEquityValue"] = "Valeur des fonds propres (M)"
    result["calculatorProjectedCashFlow"] = "Flux de trésorerie disponible projeté (M)"
    result["calculatorGrowth"] = "Croiss."
    result["calculatorPresentValue"] = "VA"
    result["alertCommonConditions"] = "Alertes courantes"
    result["alertEnableNotifications"] = "Activer les notifications"
    result["alertOpenSettings"] = "Ouvrir les Réglages"
    result["alertPermissionNotRequested"] =
        "Activez les notifications pour savoir quand une alerte se déclenche."
    result["alertPermissionDenied"] =
        "Les notifications sont désactivées : les alertes déclenchées n'atteindront pas cet appareil."
    result["alertPermissionQuiet"] = "Les notifications arrivent discrètement, sans bannière ni son."
    // format("3 %") gives "3 % avant l'objectif".
    result["alertDistanceToTarget"] = "%s avant l'objectif"
    // format("Page", 2, 5) gives "Page 2 sur 5"; %2$d and %3$d need integer arguments, and passing
    // Doubles throws IllegalFormatConversionException.
    result["pdfPageOfTotal"] = "%1\$s %2\$d sur %3\$d"
    result["stockTradeOrderMarket"] = "Au marché"
    result["stockTradeOrderStopLimit"] = "Stop limite"
    result["stockTradeOrderStopMarket"] = "Stop au marché"
    result["stockTradeOrderGoodForTheDay"] = "Valable jour"
    result["stockTradeOrderGoodTillCanceled"] = "Valable jusqu'à annulation"
    result["stockTradeOrderStatusCancelled"] = "Annulé"
    result["stockTradeOrderStatusSubmitted"] = "Envoyé"
    result["stockTradeOrderStatusTriggered"] = "Déclenché"
    result["stockTradeOrderStatusFilled"] = "Exécuté"
    result["stockTradeOrderStatusExpired"] = "Expiré"
    // "@" is literal: format("100") gives "100 @ marché".
    result["stockTradeOrderAtMarketFormat"] = "%s @ marché"
    result["chartComparisonVs"] = "vs"
    result["chartLineTypeLine"] = "Ligne"
    result["chartLineTypeCandles"] = "Bougies"
    result["chartLineTypeHeikinAshi"] = "Heikin Ashi"
    // format(14) gives "14 périodes" for the plural key; the singular key has the same %d slot.
    result["chartFormatPeriod"] = "%d période"
    result["chartFormatPeriods"] = "%d périodes"
    // "Période %K" and "Période %D" contain "%K" and "%D", which are no Formatter conversions;
    // these labels must be shown verbatim, since String.format raises
    // UnknownFormatConversionException.
    result["chartParamKPeriod"] = "Période %K"
    result["chartParamDPeriod"] = "Période %D"
    result["chartParamAcceleration"] = "Accélération"
    result["chartParamMaxAcceleration"] = "Accélération max."
    result["chartParamDeviation"] = "Écart"
    result["chartParamFastPeriod"] = "Période rapide"
    result["chartParamSlowPeriod"] = "Période lente"
    result["chartParamSignalPeriod"] = "Période du signal"
    result["chartParamFastLimit"] = "Limite rapide"
    result["chartParamSlowLimit"] = "Limite lente"
    result["chartParamVolumeFactor"] = "Facteur de volume"
    // format(20) gives "Longueur 20".
    result["chartParamLengthFormat"] = "Longueur %d"
    result["chartSignalBuy"] = "Signal d'achat"
    result["chartSignalSell"] = "Signal de vente"
    result["chartSignalOverbought"] = "Suracheté"
    result["chartSignalOversold"] = "Survendu"
    result["chartCrossUp"] = "Croisement haussier"
    result["chartCrossDown"] = "Croisement baissier"
    result["dateTypeTwoHour"] = "Deux heures"
    result["dateTypeFourHour"] = "Quatre heures"
    result["dateTypeFiveYear"] = "Cinq ans"
    result["dateTypeTenYear"] = "Dix ans"
    result["exchangeShanghai"] = "Shanghai"
    result["exchangeShenzhen"] = "Shenzhen"
    result["exchangeShanghaiShenzhen"] = "Shanghai, Shenzhen"
    result["exchangeHongKong"] = "Hong Kong"
    result["portfolioDurationOneDay"] = "1 jour"
    result["portfolioDurationOneMonth"] = "1 mois"
    result["portfolioDurationThreeMonths"] = "3 mois"
    result["portfolioDurationSixMonths"] = "6 mois"
    result["portfolioDurationOneYear"] = "1 an"
    result["portfolioDurationTwoYears"] = "2 ans"
    result["portfolioDurationAllTime"] = "Depuis le début"
    // Mortgage product labels: "5/1" is fixed text.
    result["stockMortgageFixed30"] = "Fixe 30 ans"
    result["stockMortgageFixed15"] = "Fixe 15 ans"
    result["stockMortgageArm5"] = "Variable 5/1 ans"
    result["stockPeRatio"] = "PER"
    result["stockEarningsPerShare"] = "Bénéfice par action"
    // format("PER") gives "PER - Croissant"; the descending key works the same way.
    result["stockScreenSortAscendingFormat"] = "%s - Croissant"
    result["stockScreenSortDescendingFormat"] = "%s - Décroissant"
    result["stockPortfolioNoOpenPositions"] = "Aucune position ouverte"
    result["stockWinningTrade"] = "Transaction gagnante"
    // "\n\n remarque" leaves an empty line and starts the note line with a space; format("Gain")
    // gives "changé en : Gain" followed by that note.
    result["portfolioDisplayFieldChangedMessage"] =
        "changé en : %s\n\n remarque : bénéfice = gain + plus-value latente"
    result["stockInsiderDisposition"] = "Cession"
    result["stockInsiderAcquisition"] = "Acquisition"
    result["chartChangedToPortraitMessage"] =
        "Graphique passé en mode portrait. Revenez en arrière et rouvrez le graphique pour voir les modifications."
    result["chartChangedToLandscapeMessage"] =
        "Graphique passé en mode paysage. Revenez en arrière et rouvrez le graphique pour voir les modifications."
    result["chartAdvancedShort"] = "Av."
    result["chartStandardShort"] = "Std."
    // format("Tech", "l'app") gives "Graphique du portefeuille Tech (créé avec l'app)".
    result["stockFormatPortfolioChartShareMessage"] = "Graphique du portefeuille %1\$s (créé avec %2\$s)"
    result["inappPurchaseNotVerified"] =
        "Votre achat n'a pas pu être vérifié. Vérifiez votre connexion et restaurez vos achats. Vous ne serez pas facturé à nouveau."
    result["inappSignInForVirtualFunds"] = "Connectez-vous pour recevoir vos fonds de trading virtuels."
    result["inappPurchaseNotRecognized"] =
        "Cet achat n'a pas été reconnu. Veuillez contacter l'assistance."
    result["inappLifetimePayment"] = "Paiement à vie"
    result["inappMonthlyPayment"] = "Paiement mensuel"
    result["inappAnnualPayment"] = "Paiement annuel"
    result["inappAllFeaturesSubtitle"] =
        "sans publicité, sans restriction, graphiques / indicateurs / alertes avancés"
    // "16 % par" contains "% p", which the formatter reads as a space flag with the unknown
    // conversion "p"; display it verbatim.
    result["inappAnnualSavingSubtitle"] = "économisez 16 % par rapport au paiement mensuel"
    result["inappExchangeRealtimeData"] = "Données boursières en temps réel"
    result["inappLoginRequired"] = "Connexion requise"
    result["inappVirtualFundLoginMessage"] =
        "Veuillez vous connecter afin que les fonds virtuels achetés soient associés à votre compte. \nSe connecter maintenant ?"
    result["inappSubscriptionOtherAccountTitle"] = "L'abonnement appartient à un autre compte"
    // One slot for where the subscription is billed; format("X") gives "Votre abonnement actif est
    // facturé via X. …".
    result["inappSubscriptionBilledElsewhere"] =
        "Votre abonnement actif est facturé via %s. Gérez-le ou résiliez-le là-bas avant de souscrire un abonnement App Store."
    result["inappSubscriptionChangeUnavailable"] = "Changement d'abonnement indisponible"
    result["inappSubscriptionAlreadyActive"] = "Cet abonnement App Store est déjà actif."
    result["inappSubscriptionPurchaseInProgress"] =
        "Un achat d'abonnement est déjà en cours. Veuillez patienter jusqu'à la fin."
    result["inappAppComparison"] = "Comparaison des formules"
    result["inappFree"] = "Gratuit"
    result["inappPremium"] = "Formules payantes"
    result["inappAds"] = "Publicités"
    // The inappMax… labels all start with the abbreviation "Nb max."; each is a separate entry.
    result["inappMaxWatchlists"] = "Nb max. de listes de suivi"
    result["inappMaxPortfolios"] = "Nb max. de portefeuilles"
    result["inappMaxSymbolsPerWatchlist"] = "Nb max. par liste de suivi"
    result["inappMaxSymbolsPerPortfolio"] = "Nb max. par portefeuille"
    result["inappMaxPdfReports"] = "Nb max. de rapports PDF"
    result["inappMaxSymbolTags"] = "Nb max. d'étiquettes de symbole"
    result["inappMaxEmailAlerts"] = "Nb max. d'alertes e-mail"
    result["inappMaxChartSettings"] = "Nb max. de réglages de graphique"
    result["inappMaxBacktestings"] = "Nb max. de backtests"
    result["inappMaxBacktestingStrategies"] = "Nb max. de stratégies de backtest"
    result["inappAdvancedAlerts"] = "Alertes avancées"
    result["inappExpandAllCharts"] = "Développer tous les graphiques"
    result["inappAlertSmsDelay"] = "Délai des alertes SMS"
    result["inappUnlimited"] = "Illimité"
    result["portfolioAllTime"] = "Depuis le début"
    result["portfolioDisplayYtdGain"] = "Gain depuis le début de l'année"
    result["portfolioDisplayY1Gain"] = "Gain sur 1 an"
    result["portfolioDisplayYtdRealizedGain"] = "Plus-value réalisée depuis le début de l'année"
    result["portfolioDisplayY1RealizedGain"] = "Plus-value réalisée sur 1 an"
    result["portfolioDisplayTotalProfit"] = "Bénéfice total"
    result["portfolioDisplayYtdProfit"] = "Bénéfice depuis le début de l'année"
    result["portfolioDisplayY1Profit"] = "Bénéfice sur 1 an"
    // "le %s" is a lowercase fragment: format("3 mars") gives "le 3 mars".
    result["stockTransactionAtDate"] = "le %s"
    result["stockUnlistedSymbolSampleName"] = "Mon symbole non coté peut servir au suivi du portefeuille"
    result["stockTradingStrategyExampleIndicator"] = "Exemple : indicateur"
    result["stockTradingStrategyExampleCandlestick"] = "Exemple : chandeliers"
    result["menuWeb"] = "Web"
    result["menuWebsite"] = "Site web"
    result["widgetStockMap"] = "Carte des actions"
    result["widgetStockMapDescription"] = "Carte des actions : DOW, SP500, SP100 et plus"
    result["widgetComparisonDescription"] =
        "Comparaison : indices, contrats à terme et vos comparaisons d'actions personnalisées"
    result["widgetPortfolioSummary"] = "Résumé du portefeuille"
    result["widgetPortfolioList"] = "Liste des portefeuilles"
    result["widgetStockSummary"] = "Résumé d'une action individuelle"
    result["widgetViewAll"] = "tout afficher"
    // The session hours are fixed text ("de 9 h 30 à 16 h 00 ET"); nothing here computes or
    // converts times.
    result["stockTradingHoursRegularSession"] = "Du lundi au vendredi, de 9 h 30 à 16 h 00 ET."
    result["stockTradingHoursExtendedTrading"] = "Négociation hors séance"
    result["stockTradingHoursPreMarket"] = "Pré-ouverture : de 4 h 00 à 9 h 30 ET."
    result["stockTradingHoursAfterHours"] = "Après-bourse : de 16 h 00 à 20 h 00 ET."
    result["stockRSSSite"] = "Site"
    result["stockRSSSitePlaceholder"] = "ex. : bloomberg.com"
    result["stockRSSKeyword"] = "Mot-clé"
    // Starts lowercase with "ex. : " and states the empty case in words; the value itself is never
    // empty.
    result["stockRSSKeywordPlaceholder"] = "ex. : aapl, vide pour tous les mots-clés"
    result["stockEtfsByCategory"] = "ETF par catégorie"
    result["stockEtfsByFundFamily"] = "ETF par famille de fonds"
    result["stockEtfsByLeverage"] = "ETF par effet de levier"
    result["stockTopRatedEtfs"] = "ETF les mieux notés"
    result["stockActionAddCryptoConversion"] = "Ajouter une conversion crypto"
    result["stockActionEditCryptoConversion"] = "Modifier la conversion crypto"
    result["homeIndexFutureThreeColumns"] = "Indices / contrats à terme sur 3 colonnes"
    result["homeQuoteHeatmap"] = "Carte thermique des cours"
    result["homeTodayWidgetSymbol"] = "Symbole du widget Aujourd'hui"
    result["stockSelectStock"] = "Sélectionner une action"
    result["userInviteYourFriend"] = "Invitez vos amis"
    result["alertSortByAlertType"] = "Par type d'alerte"
    result["alertSortByStatus"] = "Par statut"
    result["alertSortByCreatedDate"] = "Par date de création"
    result["alertSortByTriggeredDate"] = "Par date de déclenchement"
    result["alertNotificationClearHistoryConfirm"] =
        "Voulez-vous vraiment effacer tout l'historique des notifications ?"
    result["alertTypeCommon"] = "Courants"
    result["selectIcon"] = "Choisir une icône"
    // format("Prix") gives "Modifier l'ordre : Prix".
    result["stockComparisonChangeOrder"] = "Modifier l'ordre : %s"
    result["stockSectionManageGroups"] = "Gérer les groupes de sections"
    // format("Achat", "Vente", "Firme") gives "Achat à Vente - Firme"; three text slots in fixed
    // order.
    result["stockUpgradeDowngradeChartItemFormat"] = "%1\$s à %2\$s - %3\$s"
    result["stockEtfByCategory"] = "Par catégorie"
    result["stockEtfByFundFamily"] = "Par société de gestion"
    result["stockEtfByLeverage"] = "Par effet de levier"
    result["stockEtfNoLeverage"] = "Sans effet de levier"
    result["stockEtfLeverageFormat"] = "Effet de levier : %s"
    result["stockEtfTopRated"] = "ETF les mieux notés"
    result["stockOptionDeltaCount"] = "Nombre de strikes"
    // format(10) gives "strikes : 10".
    result["stockOptionDeltaCountFormat"] = "strikes : %d"
    result["stockFinancialToggleExpandCollapse"] = "Développer / réduire"
    result["stockFinancialViewPdf"] = "Voir le PDF"
    result["stockTrendingPremarket"] = "Pré-marché"
    result["stockTrendingRegular"] = "Séance"
    result["stockTrendingAfterHour"] = "Après-bourse"
    result["stockCurrencyRates"] = "Taux de change"
    result["stockScanBeforeLastTrade"] = "avant la dernière transaction"
    // The stored text ends with "\n Mettre à niveau", so the last line starts with a space.
    result["stockStrategyPremiumTransactionsBlurred"] =
        "Inclus dans toutes les formules payantes. Abonnez-vous pour afficher toutes les transactions.\n Mettre à niveau"
    result["stockOpenDividendCalculator"] = "Ouvrir dans le calculateur de dividendes"
    result["stockOpenDcfCalculator"] = "Ouvrir dans le calculateur DCF"
    result["stockOpenFairValueCalculator"] = "Ouvrir dans le calculateur de juste valeur"
    result["calculatorSensitivity"] = "Sensibilité : valeur intrinsèque / action"
    result["calculatorSensitivityNote"] =
        "Lignes : taux d'actualisation. Colonnes : croissance terminale. La cellule en surbrillance utilise vos saisies."
    result["aiScreenerUndo"] = "Annuler"
    result["aiScreenerUndone"] =
        "Les critères d'avant la modification par l'IA ont été restaurés."
    result["stockForecastFormatToLow"] = "%s jusqu'à l'objectif bas"
    result["stockForecastFormatToHigh"] = "%s jusqu'à l'objectif haut"
    result["stockForecastImpliedForwardPe"] = "PER prévisionnel (implicite)"
    result["upcomingEventsTitle"] = "Événements à venir"
    result["upcomingEventsScopeAll"] = "Listes et portefeuilles"
    result["upcomingEventsExDividend"] = "Ex-dividende"
    result["upcomingEventsEarningsBeforeOpen"] = "Résultats attendus · Avant l'ouverture"
    result["upcomingEventsEarningsAfterClose"] = "Résultats attendus · Après la clôture"
    // Two slots joined by an en dash U+2013: format("A", "B") gives "Résultats attendus · A – B".
    result["upcomingEventsEarningsEstimated"] = "Résultats attendus · %1\$s – %2\$s"
    result["upcomingEventsExDividendYield"] = "Ex-dividende · rendement %s"
    result["upcomingEventsHeld"] = "En portefeuille"
    result["upcomingEventsEmptyNoSymbols"] =
        "Ajoutez des actions à une liste ou à un portefeuille pour voir ici leurs prochaines dates de résultats et d'ex-dividende."
    // Two integer slots: format(30, 12) gives "Aucune date … dans les 30 prochains jours pour vos
    // 12 actions."
    result["upcomingEventsEmptyNoEvents"] =
        "Aucune date de résultats ni d'ex-dividende dans les %1\$d prochains jours pour vos %2\$d actions."
    result["upcomingEventsFootnote"] =
        "Dates à l'heure de l'Est des États-Unis. Les dates de résultats sont des dates attendues et peuvent changer jusqu'à leur confirmation par l'entreprise. Les dates ex-dividende attendues sont projetées à partir de l'historique des versements."
    result["upcomingEventsCalendarEarningTitle"] = "Résultats de %s"
    result["upcomingEventsCalendarExDividendTitle"] = "Date ex-dividende de %s"
    result["dividendIncomeTitle"] = "Revenus de dividendes"
    result["dividendIncomeAnnual"] = "Revenu annuel estimé"
    result["dividendIncomeMonthly"] = "Moyenne mensuelle"
    result["dividendIncomePortfolioYield"] = "Rendement du portefeuille"
    result["dividendIncomeYieldOnCost"] = "Rendement sur coût"
    result["dividendIncomeByHolding"] = "Revenus par position"
    // format("10", "2 %") gives "10 actions · rendement 2 %".
    result["dividendIncomeHoldingDetail"] = "%1\$s actions · rendement %2\$s"
    result["dividendIncomeNextExDate"] = "Ex-div. %s"
    result["dividendIncomeNonPayers"] = "Positions sans dividende : %s"
    result["dividendIncomeEmpty"] = "Aucune position ouverte de ce portefeuille ne verse de dividende."
    // One slot for the currency inside a long note; format("USD") places it after "en ".
    result["dividendIncomeFootnote"] =
        "Estimé à partir du dividende annuel indiqué de chaque action (ou de ses versements des 12 derniers mois) et de la valeur de marché actuelle, en %s. Les positions avec dividendes saisis utilisent vos saisies des 12 derniers mois. Les versements réels, impôts et taux de change peuvent différer."
    // The "\n" splits the empty-list message into a first line and an instruction line.
    result["alertListEmptyMessage"] =
        "Aucune alerte pour l'instant.\nCréez-en une pour être averti lorsqu'une action atteint votre objectif."
    result["stockPrice52WeekBelowHigh"] = "%s sous le plus haut"
    result["stockPrice52WeekAtHigh"] = "au plus haut"
    // "Par % depuis…" contains "% d", read as an integer specifier; as a format string with no
    // arguments it raises MissingFormatArgumentException, so it is for verbatim display.
    result["stockSortByFromFiftyTwoWeekHigh"] = "Par % depuis le plus haut sur 52 sem."
    result["upcomingEventsEarningsExpected"] = "Résultats attendus"
    result["upcomingEventsExDividendExpected"] = "Ex-dividende attendu"
    result["upcomingEventsExDividendExpectedYield"] = "Ex-dividende attendu · rendement %s"
    result["upcomingEventsNotAnnounced"] = "Prochaine date de résultats pas encore annoncée : %s"
    // The "~" is literal: format("15/03") gives "Ex-div. ~15/03 (est.)".
    result["dividendIncomeNextExDateExpected"] = "Ex-div. ~%s (est.)"
    result["dividendIncomeHoldingRecordedDetail"] = "%1\$s actions · %2\$s d'après vos dividendes saisis"
    result["noteCalculatorInsert"] = "Insérer"
    result["noteKeyboard"] = "Clavier"
    result["noteAiImprove"] = "Améliorer avec l'IA"
    result["noteAiShorten"] = "Raccourcir"
    result["noteAiProfessional"] = "Plus professionnel"
    result["noteAiGrammar"] = "Corriger la grammaire"
    result["noteAiSummarize"] = "Résumer"
    result["noteAiInsertBelow"] = "Insérer en dessous"
    result["noteAiContinue"] = "Continuer"
    result["noteAiDisclosure"] =
        "Pour améliorer votre note, son texte est envoyé à un fournisseur d'IA qui rédige une suggestion. Rien ne change tant que vous ne choisissez pas Remplacer ou Insérer en dessous. Chaque utilisation compte dans vos requêtes IA quotidiennes."
    // "2 000" is fixed text; the length limit written here is not read from any value.
    result["noteAiTooLong"] =
        "Les notes de plus de 2 000 caractères ne peuvent pas être améliorées avec l'IA."
    result["aiWatchAdGenerate"] = "Voir une publicité pour générer une analyse"
    result["aiDailyFreeAnalysis"] =
        "Une analyse boursière gratuite par jour, tous symboles confondus. Regardez une publicité pour chaque analyse supplémentaire."
    result["aiRewardUnavailable"] =
        "Aucune publicité avec récompense disponible pour le moment. Réessayez plus tard."
    result["fundValuationTitle"] = "Valorisation et santé financière"
    result["fundFinancialHealth"] = "Santé financière"
    result["fundAltmanZ"] = "Score Z d'Altman"
    result["fundZoneSafe"] = "Zone sûre"
    result["fundZoneGrey"] = "Zone grise"
    result["fundZoneDistress"] = "Zone de détresse"
    // format("1,8", "3") gives "Modèle de risque de faillite : sous 1,8 détresse, au-dessus de 3
    // sûr."
    result["fundAltmanNote"] = "Modèle de risque de faillite : sous %1\$s détresse, au-dessus de %2\$s sûr."
    result["fundPiotroski"] = "Score F de Piotroski"
    result["fundScoreStrong"] = "Solide"
    result["fundScoreAverage"] = "Moyen"
    result["fundScoreWeak"] = "Faible"
    result["fundPiotroskiNote"] =
        "Neuf tests réussite/échec de rentabilité, d'endettement et d'efficacité."
    result["fundRating"] = "Note"
    // format("4") gives "4 / 5 au global"; the "/ 5" is fixed.
    result["fundRatingOverall"] = "%s / 5 au global"
    result["fundDebtToEquity"] = "Dette / Capitaux propres"
    result["fundGroupValuation"] = "Valorisation"
    result["fundGrowthYoY"] = "Croissance (sur un an)"
    result["fundFcfYield"] = "Rendement FCF"
    result["fundGrossMargin"] = "Marge brute"
    result["fundNetMargin"] = "Marge nette"
    result["fundOperatingIncome"] = "Résultat d'exploitation"
    result["fundEpsDiluted"] = "BPA (dilué)"
    result["fundFreeCashFlow"] = "Flux de trésorerie disponible"
    result["fundNetDebtEbitda"] = "Dette nette / EBITDA"
    result["fundInterestCoverage"] = "Couverture des intérêts"
    result["fund5yMedian"] = "Médiane 5 ans %s"
    result["fundNoValuation"] =
        "L'historique de valorisation et les scores de santé ne sont pas disponibles pour ce symbole."
    result["fundHoldingsTitle"] = "Positions du fonds"
    result["fundHeldByFunds"] = "Détenu par des fonds"
    result["fundIssuer"] = "Émetteur"
    result["fundAssetClass"] = "Classe d'actifs"
    result["fundExpenseRatio"] = "Frais courants"
    result["fundAum"] = "Actifs sous gestion"
    result["fundNav"] = "VL"
    result["fundHoldingsCount"] = "Positions"
    result["fundInception"] = "Création"
    result["fundTop10Weight"] = "Poids top 10"
    result["fundTopHoldings"] = "Principales positions"
    result["fundSectorWeights"] = "Répartition sectorielle"
    result["fundCountryWeights"] = "Répartition par pays"
    // format("120", "XYZ") gives "120 ETF et fonds américains détiennent XYZ".
    result["fundHeldByCount"] = "%1\$s ETF et fonds américains détiennent %2\$s"
    result["fundValueHeld"] = "Valeur détenue"
    result["fundWeightInFund"] = "Poids dans le fonds"
    result["fundNoHoldings"] = "Les données de fonds ne sont pas disponibles pour ce symbole."
    result["flowTitle"] = "Revenus et dépenses"
    result["flowRevenueBy"] = "Revenus par"
    result["flowSegment"] = "Segment"
    result["flowRegions"] = "Régions"
    result["flowYoY"] = "%s sur un an"
    // "% des revenus" begins with "% d", an integer specifier to the formatter; show it verbatim.
    // flowYoY above and flowVsPeriod below are real one-slot templates.
    result["flowOfRevenue"] = "% des revenus"
    result["flowVsPeriod"] = "vs %s"
    result["flowTapHint"] = "Touchez un flux pour les détails"
    result["flowCostOfRevenue"] = "Coût des ventes"
    result["flowGrossLoss"] = "Perte brute"
    result["flowOtherIncome"] = "Autres produits"
    result["flowOtherOperatingIncome"] = "Autres produits d'exploitation"
    result["flowTaxBenefit"] = "Produit d'impôt"
    result["flowNetIncome"] = "Résultat net"
    result["flowNetLoss"] = "Perte nette"
    result["flowSgna"] = "Frais commerciaux et généraux"
    result["flowRnd"] = "Recherche et développement"
    result["flowOtherOpex"] = "Autres charges d'exploitation"
    // Last entry of fill6; fill7 continues the income-flow labels.
    result["flowInterestExpense"] = "Charges d'intérêts"
  }

/**
 * French display texts, keyed by identifier. Entries containing "%" specifiers are format
 * templates, and each caller must pass the matching number and kind of arguments. Entries without
 * specifiers are shown verbatim.
 */
    // Adds French entries for statements, market sessions, screens, crypto, research,
    // insider, congress, economy, institutional, estimate and analyst texts.
    private fun fill7(values: MutableMap<String, String>) {
        // First entry of fill7, the seventh step build() runs; its parameter is named values
        // rather than result, which changes nothing since it is the same map.
        values["flowOtherExpenses"] = "Autres charges"
        values["flowIncomeTax"] = "Impôt sur le résultat"
        values["flowExpenses"] = "Dépenses"
        values["flowGrossProfitAndOther"] = "Marge brute et autres produits"
        values["stockStatementTitle"] = "États et ratios"
        values["stockStatementRatios"] = "Ratios"
        values["stockStatementTtm"] = "TTM"
        values["stockStatementNoData"] = "Aucune donnée financière n'est disponible pour ce symbole."
        // format("15/03") gives "Mis à jour 15/03"; stockStatementFormatYoy below works the same
        // way.
        values["stockStatementFormatUpdated"] = "Mis à jour %s"
        values["stockStatementFormatYoy"] = "%s sur un an"
        values["stockStatementOpen"] = "États, ratios et TTM"
        values["marketSessionPreMarket"] = "Pré-ouverture"
        values["marketSessionOpen"] = "Marché ouvert"
        values["marketSessionAfterHours"] = "Après-bourse"
        values["marketSessionClosed"] = "Marché fermé"
        // The market-session countdowns take one text slot each: format("2 h") gives "ouvre dans 2
        // h".
        values["marketSessionFormatOpensIn"] = "ouvre dans %s"
        values["marketSessionFormatClosesIn"] = "ferme dans %s"
        values["marketSessionFormatEndsIn"] = "se termine dans %s"
        values["marketSessionPreShort"] = "Pré"
        values["marketSessionAfterShort"] = "Après"
        values["chartReferenceFormatTargetHigh"] = "Objectif haut %s"
        values["chartReferenceFormatTargetAverage"] = "Objectif moyen %s"
        values["chartReferenceFormatTargetLow"] = "Objectif bas %s"
        values["chartReferenceFormatYourCost"] = "Votre coût %s"
        // The event badges are one- or two-letter texts ("R", "Ex") and the abbreviation "auj.".
        values["stockEventBadgeEarning"] = "R"
        values["stockEventBadgeExDividend"] = "Ex"
        values["stockEventBadgeToday"] = "auj."
        values["stockScreenStartersTitle"] = "Commencer par un exemple"
        values["stockScreenStarterHint"] = "Touchez pour lancer. Les résultats remplissent les conditions ; ce ne sont pas des recommandations."
        values["stockScreenStarterSave"] = "Enregistrer dans mes filtres"
        // The slot sits inside French guillemets: format("Mon filtre") gives "Enregistré sous «
        // Mon filtre »".
        values["stockScreenStarterFormatSaved"] = "Enregistré sous « %s »"
        values["stockScreenStarterExchange"] = "Place boursière"
        values["stockScreenStarterExplainSma50"] = "Actions dont le cours vient de passer au-dessus de la moyenne mobile 50 jours, signe fréquent d'un début de tendance haussière à court terme. Petites et moyennes capitalisations uniquement."
        // "500 000" and "10 millions" are fixed text; the thresholds are not read from any value.
        values["stockScreenStarterExplainVolume"] = "Actions échangées aujourd'hui entre 500 000 et 10 millions de titres : des valeurs liquides, faciles à acheter et à vendre."
        values["stockScreenStarterExplainReturn"] = "Actions qui ont au moins doublé sur un an. Forte dynamique, mais souvent volatiles."
        values["stockScreenStarterExplainYearHigh"] = "Actions à un nouveau plus haut sur 52 semaines."
        // "10 % au-dessus" contains "% a", which the formatter reads as the hexadecimal floating
        // conversion with a space flag; with no arguments it raises
        // MissingFormatArgumentException, so this text is for verbatim display.
        values["stockScreenStarterExplainGapUp"] = "Actions ouvertes au moins 10 % au-dessus de la clôture de la veille, généralement après une nouvelle."
        values["stockScreenStarterExplainSignals"] = "Actions présentant trois signaux haussiers à la fois : au-dessus de l'EMA 10 jours, signal d'achat MACD et chandelier doji."
        values["privacyModeHideAmounts"] = "Masquer les montants"
        values["privacyModeShowAmounts"] = "Afficher les montants"
        values["privacyModeHiddenMessage"] = "Montants masqués sur cet appareil ; les pourcentages restent visibles."
        values["privacyModeShownMessage"] = "Montants affichés"
        // format(12) gives "12 barres".
        values["chartMeasureFormatBars"] = "%d barres"
        values["marketMoverPeriodTitle"] = "Hausses et baisses par période"
        values["marketMoverPeriodOneYear"] = "1 an"
        values["marketMoverPeriodTwoYears"] = "2 ans"
        // "2 Md$" keeps a literal dollar: "$" followed by a space starts no Kotlin template.
        values["marketMoverPeriodNote"] = "Actions US de plus de 2 Md$ de capitalisation"
        values["stockStatementSegments"] = "Segments"
        values["stockStatementBySegment"] = "Chiffre d'affaires par segment"
        values["stockStatementByRegion"] = "Chiffre d'affaires par région"
        values["databaseUnreadableMessage"] = "Stock Master ne peut pas lire son fichier de données sur cet appareil. Réinitialiser les données de l'app pour repartir de zéro ? Le fichier endommagé est conservé dans le dossier Documents de l'app."
        values["stockScreenDiscoveryGroupToday"] = "Aujourd'hui"
        values["stockScreenDiscoveryGroupValueIncome"] = "Valeur et rendement"
        values["stockScreenDiscoveryGroupTechnical"] = "Signaux techniques"
        values["stockScreenDiscoveryLargeCapGainers"] = "Grandes capitalisations en hausse aujourd'hui"
        values["stockScreenDiscoveryLargeCapLosers"] = "Grandes capitalisations en baisse aujourd'hui"
        values["stockScreenDiscoveryMostActive"] = "Actions les plus actives"
        values["stockScreenDiscoveryLowPe"] = "Grandes capitalisations à faible PER"
        values["stockScreenDiscoveryDividendPayers"] = "Actions à dividendes"
        values["stockScreenDiscoverySma50"] = "Croisement au-dessus de la moyenne à 50 jours"
        // "au moins 1 % sur" contains "% s", a space flag on the string conversion, which the
        // formatter rejects with an IllegalFormatException; display verbatim. The loser variant
        // below has the same wording.
        values["stockScreenDiscoveryExplainGainers"] = "Entreprises américaines établies en hausse d'au moins 1 % sur la séance."
        values["stockScreenDiscoveryExplainLosers"] = "Entreprises américaines établies en baisse d'au moins 1 % sur la séance."
        values["stockScreenDiscoveryExplainActive"] = "Classe les entreprises admissibles selon le nombre absolu d'actions échangées. Le volume détermine uniquement le classement ; ce n'est ni un filtre supplémentaire ni un volume relatif en temps réel."
        values["stockScreenDiscoveryExplainLowPe"] = "Grandes entreprises américaines dont le PER publié est positif et compris entre 1 et 15, classées du plus faible au plus élevé."
        // "3 %." contains "%.", no valid specifier; this explanation is for verbatim display.
        values["stockScreenDiscoveryExplainDividend"] = "Entreprises américaines établies dont le rendement publié est d'au moins 3 %. Un rendement élevé ne garantit pas la pérennité du dividende."
        values["stockScreenDiscoveryExplainSma50"] = "Affiche le signal quotidien enregistré de croisement de la SMA à 50 jours. La date de fin de l'analyse n'est pas disponible : cela ne signifie ni que le signal s'est déclenché lors de la dernière séance terminée, ni que le cours reste au-dessus de la moyenne."
        values["stockScreenDiscoveryScope"] = "Univers"
        values["stockScreenDiscoveryRanking"] = "Classement"
        values["stockScreenDiscoveryQuoteObservations"] = "Observations des cours"
        values["stockScreenDiscoveryQuoteDateUnavailable"] = "Date de l'instantané des cours indisponible"
        // format("15/03") gives "Instantanés des cours datés du 15/03 ET".
        values["stockScreenDiscoveryQuoteDateFormat"] = "Instantanés des cours datés du %s ET"
        values["stockScreenDiscoveryQuoteDatesMixedFormat"] = "Dates d'instantanés différentes : %s ET"
        // format(20, 150) gives "20 affichés sur 150 au total"; both slots are %d. The unavailable
        // variant keeps only the first count.
        values["stockScreenDiscoveryDisplayedTotalFormat"] = "%1\$d affichés sur %2\$d au total"
        values["stockScreenDiscoveryDisplayedTotalUnavailableFormat"] = "%d affichés · total indisponible"
        values["stockScreenDiscoveryShareCriteria"] = "Partager les critères"
        values["stockMetricHistoryTitle"] = "Historique des indicateurs"
        values["stockMetricRevenueHistory"] = "Historique du chiffre d'affaires"
        values["stockMetricFcfHistory"] = "Historique du flux de trésorerie disponible"
        values["stockMetricRevenueDefinition"] = "Le chiffre d'affaires correspond aux produits tirés des activités ordinaires de l'entreprise."
        values["stockMetricFcfDefinition"] = "Le flux de trésorerie disponible est le flux de trésorerie d'exploitation diminué des décaissements d'investissement. Il peut être négatif et ne correspond pas au résultat."
        values["stockMetricNoData"] = "L'historique n'est pas disponible. Réessayez plus tard."
        values["stockMetricDisabled"] = "L'historique des indicateurs n'est pas encore disponible."
        values["stockMetricNotMeaningful"] = "Non pertinent"
        values["stockMetricNotAvailable"] = "Indisponible"
        values["stockMetricFormatEnd"] = "Période close le %s"
        values["stockMetricFormatYoy"] = "Variation sur un an\u00a0: %1\$s · %2\$s"
        values["stockMetricFormatRetrieved"] = "Récupéré le %s. L'heure de récupération n'est pas une date de publication."
        values["stockMetricCoverageComplete"] = "La couverture de l'historique est suffisante."
        // The no-break space U+00A0 sits before ";" here, and the same character appears before
        // ";" in the ETF notes below, while most entries in earlier steps use an ordinary space.
        values["stockMetricCoverageIncomplete"] = "L'historique est incomplet\u00a0; les valeurs manquantes ne sont pas estimées."
        values["stockMetricCoverageStale"] = "L'historique est peut-être obsolète."
        values["stockMetricGrowthNote"] = "La croissance en pourcentage n'est affichée que si la même période de l'exercice précédent présente une valeur positive."
        values["stockMetricOpenStatements"] = "Ouvrir les états complets"
        values["stockMetricViewChart"] = "Afficher le graphique historique"
        values["etfComparisonTitle"] = "Comparaison d'ETF"
        values["etfComparisonOpen"] = "Comparer les fondamentaux des ETF"
        values["etfComparisonLoading"] = "Chargement des profils d'ETF…"
        values["etfComparisonExpenseRatio"] = "Ratio de frais annuel"
        values["etfComparisonAum"] = "Actifs sous gestion"
        values["etfComparisonCurrencyUnavailable"] = "La devise de présentation n'est pas disponible\u00a0; aucune devise n'est présumée."
        values["etfComparisonHoldingsCount"] = "Nombre de positions déclaré"
        values["etfComparisonLargestDisclosed"] = "10 plus fortes pondérations déclarées"
        values["etfComparisonPartialBasket"] = "Somme des principales lignes déclarées du panier partiel renvoyé\u00a0; elle ne prouve pas la concentration de l'ensemble du fonds."
        values["etfComparisonDisclosedHoldings"] = "Principales positions déclarées"
        values["etfComparisonPartialHoldings"] = "La liste de positions renvoyée peut être partielle."
        values["etfComparisonSectors"] = "Principaux secteurs déclarés"
        values["etfComparisonCountries"] = "Principaux pays déclarés"
        values["etfComparisonProfileDate"] = "Profil au"
        values["etfComparisonNotHoldingsDate"] = "Date du profil uniquement\u00a0; aucune date propre aux positions n'est disponible."
        values["stockOptionTabChains"] = "Chaînes"
        values["stockOptionTabWatched"] = "Suivies"
        values["stockOptionSeeFullChain"] = "Voir la chaîne complète"
        values["stockOptionChainEmpty"] = "Aucune chaîne d'options disponible."
        values["userDataBulkDeleteTitle"] = "Supprimer de votre compte ?"
        // format("3", "5") gives "3 éléments sur 5 ont été supprimés sur cet appareil. …".
        values["userDataBulkDeleteMessage"] = "%1\$s éléments sur %2\$s ont été supprimés sur cet appareil. Les supprimer aussi de votre compte sur tous vos appareils ?"
        values["userDataBulkDeleteRestoreMessage"] = "Rien n'a été supprimé de votre compte. Rétablir les éléments supprimés sur cet appareil ?"
        values["userDataSignOutUnsyncedMessage"] = "Certaines modifications sur cet appareil ne sont pas encore enregistrées dans votre compte. Se déconnecter et les abandonner ?"
        values["cryptoResearch"] = "Analyse crypto"
        values["cryptosResearchHistory"] = "Historique"
        values["cryptoPegWatch"] = "Écart de parité USD"
        values["cryptoCirculatingSupply"] = "Offre en circulation"
        values["cryptoTotalSupply"] = "Offre totale"
        values["cryptoMaxSupply"] = "Offre maximale"
        values["cryptoDilutedValue"] = "Valorisation entièrement diluée"
        values["cryptoCirculatingPercent"] = "Offre en circulation (%)"
        // "(%)" contains "%)", so this label is for verbatim display; cryptoCirculatingPercent
        // above has the same form.
        values["cryptoTurnover"] = "Volume / capitalisation (%)"
        values["cryptoCoverageNote"] = "Places au comptant couvertes uniquement. Le volume ne représente ni la liquidité ni une recommandation d'exécution. Valeurs de marché en USD ; offres en unités du jeton."
        values["cryptoResearchChange"] = "Variation sur les observations disponibles"
        values["cryptoResearchFresh"] = "Cryptos à jour · Mise à jour"
        values["cryptoResearchUnavailable"] = "Données actuelles indisponibles. Touchez pour réessayer."
        // "(24h)" has no space, while cryptoStats24Hours in fill3 writes "24 h".
        values["cryptoBreadth"] = "Répartition du top 100 (24h)"
        values["cryptoDailyReturns"] = "Rendements aux clôtures quotidiennes"
        values["cryptoDailyReturnsNote"] = "Clôtures quotidiennes complètes du même actif. Les périodes manquantes restent indisponibles. Aucun raccord avec les anciens jetons, rendement de staking ou frais."
        values["cryptoNetworks"] = "Réseaux et adresses des jetons"
        values["cryptoNetworkNote"] = "Les jetons répertoriés par CMC peuvent être des actifs transférés par pont. Vérifiez le réseau et l'adresse. Il ne s'agit pas de votre adresse de portefeuille ni d'une confirmation de prise en charge des dépôts."
        values["cryptoResources"] = "Ressources du projet et de la blockchain"
        values["cryptoHolders"] = "Détenteurs et concentration des adresses"
        values["cryptoHolderNote"] = "Les adresses ne sont pas des propriétaires individuels. Elles peuvent inclure plateformes, ponts, contrats et adresses de destruction. Les parts utilisent l'offre totale sur la chaîne de ce contrat ; les réseaux ne sont pas combinés. Les données indexées peuvent être retardées ; les heures de collecte ne sont pas les heures des blocs."
        values["cryptoHolderUnavailable"] = "Aucune donnée récente sur les détenteurs de ce contrat. Les monnaies natives et les autres réseaux ne sont pas couverts."
        values["cryptoHolderCount"] = "Adresses détentrices"
        values["cryptoHolderTop1"] = "Part de la plus grande adresse"
        values["cryptoHolderTop10"] = "Part des 10 premières adresses"
        values["cryptoHolderTop50"] = "Part des 50 premières adresses"
        values["cryptoHolderDataUnavailable"] = "Aucune donnée récente sur les détenteurs n'est disponible pour cet actif."
        values["cryptoBitcoinFunded"] = "Adresses Bitcoin dotées d'un solde"
        // "≥" is the U+2265 character, and "100 BTC" is fixed text.
        values["cryptoBitcoinConcentration"] = "Offre détenue par les adresses ayant ≥100 BTC"
        values["cryptoBitcoinHolderNote"] = "Instantané hebdomadaire des adresses ayant des sorties non dépensées. La part repose sur l'offre de l'ensemble UTXO."
        values["cryptoWrappedSol"] = "SOL enveloppé sur Solana"
        values["cryptoWrappedSolHolderNote"] = "Ne compte que les détenteurs du mint SOL enveloppé. Les données sur les détenteurs de SOL à l'échelle du réseau ne sont pas disponibles."
        values["cryptoSolanaHolderCount"] = "Détenteurs du jeton"
        values["cryptoJupiterHolderShare"] = "Part des principaux détenteurs (audit Jupiter)"
        values["cryptoJupiterHolderNote"] = "Jupiter publie cet indicateur pour ce mint précis. Sa part d'audit repose sur un groupe de détenteurs défini par le fournisseur."
        values["cryptoSolanaTokenNote"] = "Détenteurs de ce seul mint Solana. Il peut s'agir d'une représentation pontée ou enveloppée : ce ne sont pas les détenteurs de l'actif sur ses autres réseaux."
        values["cryptoHolderDayInProgress"] = "journée en cours"
        values["cryptoHolderPeriodNote"] = "Les variations comparent des jours UTC terminés séparés d'exactement 7 ou 30 jours. Le décompte du jour en cours évolue jusqu'à la fin de la journée et n'est donc pas utilisé comme borne."
        // format("1er mars", "5 mars") gives "Nécessite un décompte pour le 1er mars ;
        // l'historique enregistré commence le 5 mars."
        values["cryptoHolderHistoryTooShort"] = "Nécessite un décompte pour le %1\$s ; l'historique enregistré commence le %2\$s."
        values["cryptoHolderMissingBaseline"] = "Aucun décompte n'est disponible pour le %s. Un jour voisin n'est pas substitué."
        values["cryptoHolderNoCompletedDay"] = "Aucun jour UTC n'est encore terminé dans l'historique enregistré."
        values["cryptoHolderNetworkPeriodNote"] = "Les variations comparent la dernière observation semi-quotidienne (toutes les six heures) de jours UTC terminés séparés d'exactement 7 ou 30 jours ; les deux décomptes peuvent donc être espacés de quelques heures de plus ou de moins."
        values["userDataRecoveryTitle"] = "Récupérer les modifications non synchronisées"
        values["userDataRecoveryMessage"] = "Conservez les modifications locales pour réessayer, exportez une copie de récupération ou utilisez celle du compte. Une copie de récupération reste sur cet appareil jusqu'à la déconnexion. Les anciennes modifications sans version originale ne peuvent pas être fusionnées automatiquement."
        values["userDataRecoveryAccount"] = "Utiliser la copie du compte"
        values["userDataRecoveryFailed"] = "La récupération a échoué. Vos modifications en attente sont toujours sur cet appareil."
        values["userDataSaveFailed"] = "Cette modification n'a pas pu être enregistrée sur cet appareil. Libérez de l'espace puis réessayez."
        values["marketSessionOvernight"] = "Séance de nuit"
        values["marketSessionOvernightShort"] = "Nuit"
        values["stockTradingHoursOvernight"] = "Séance de nuit : de 21 h 00 à 4 h 00 ET, du dimanche soir au vendredi matin."
        values["researchUnavailable"] = "Ces données ne sont pas disponibles pour le moment. Veuillez réessayer plus tard."
        values["researchCheckBackLater"] = "Veuillez réessayer plus tard."
        values["researchShowAll"] = "Tout afficher"
        values["researchOpenFiling"] = "Ouvrir la déclaration"
        values["researchSignIn"] = "Se connecter"
        values["researchAll"] = "Tous"
        values["researchDate"] = "Date"
        values["researchType"] = "Type"
        values["researchShares"] = "Actions"
        values["researchPrice"] = "Prix"
        values["researchValue"] = "Valeur"
        values["researchAmount"] = "Montant"
        values["researchSymbol"] = "Symbole"
        values["researchCompany"] = "Société"
        values["researchMonth"] = "Mois"
        values["researchBuy"] = "Achat"
        values["researchSale"] = "Vente"
        values["researchExercise"] = "Exercice"
        values["researchPartial"] = "partielle"
        // researchTradesOne has no slot; String.format ignores extra arguments, so formatting it
        // with a count still returns "1 transaction". researchTradesMany needs one argument.
        values["researchTradesOne"] = "1 transaction"
        values["researchTradesMany"] = "%s transactions"
        values["researchToday"] = "Aujourd'hui"
        values["researchPriceValue"] = "Cours %s"
        values["researchAsOf"] = "Au %s"
        values["researchUpdated"] = "Mis à jour : %s"
        values["researchUpdatedEt"] = "Mis à jour : %s ET"
        values["researchGapAtPrice"] = "au niveau du cours"
        values["researchGapJustAbove"] = "juste au-dessus du cours"
        values["researchGapJustBelow"] = "juste en dessous du cours"
        // "%%" is the escaped percent sign: format("2,5") gives "2,5 % au-dessus du cours". The
        // below variant works the same way.
        values["researchGapAbove"] = "%s %% au-dessus du cours"
        values["researchGapBelow"] = "%s %% en dessous du cours"
        values["insiderActivityTitle"] = "Activité des initiés"
        values["insiderActivitySubtitle"] = "Achats et ventes sur le marché par les dirigeants, administrateurs et détenteurs de 10 % (SEC Form 4), sur 24 mois."
        values["insiderActivityEmpty"] = "Aucune transaction d'initié déclarée au cours des 24 derniers mois."
        values["insiderActivityBought"] = "Acheté"
        values["insiderActivitySold"] = "Vendu"
        values["insiderActivityNet"] = "Net"
        values["insiderActivityLast12Months"] = "sur 12 mois"
        values["insiderActivityBuyersSellers"] = "Acheteurs / Vendeurs"
        values["insiderActivityDistinctInsiders"] = "initiés distincts"
        // format("XYZ") gives "Pas encore d'historique de cours enregistré pour XYZ ; totaux
        // mensuels uniquement."
        values["insiderActivityNoPrice"] = "Pas encore d'historique de cours enregistré pour %s ; totaux mensuels uniquement."
        values["insiderActivityLegendNote"] = "Taille du repère : dollars du jour · colonnes : dollars par mois"
        values["insiderActivityRecentTrades"] = "Transactions récentes"
        values["insiderActivityInsider"] = "Initié"
        values["fairValueTitle"] = "Juste valeur"
        values["fairValueEmpty"] = "Aucune estimation de juste valeur n'est disponible pour %s."
        values["fairValueDcfHeading"] = "Estimation DCF vs cours"
        // format("DCF", "120", "100") gives "Valeur DCF 120 vs cours 100".
        values["fairValueHeadline"] = "Valeur %1\$s %2\$s vs cours %3\$s"
        values["fairValueDcf"] = "DCF"
        values["fairValueLeveredDcf"] = "DCF avec levier"
        values["fairValueDcfNote"] = "Une valeur par actualisation des flux de trésorerie est une estimation de modèle fondée sur des flux projetés. Ce n'est ni un objectif de cours ni un conseil."
        values["fairValuePeHeading"] = "PER vs pairs"
        values["fairValuePeSentence"] = "%1\$s se traite à %2\$s ses bénéfices."
        // format("XYZ", "18 fois", "en dessous de son secteur (22)") gives "XYZ se traite à 18
        // fois ses bénéfices, en dessous de son secteur (22)."
        values["fairValuePeSentenceCompared"] = "%1\$s se traite à %2\$s ses bénéfices, %3\$s."
        // fairValuePeJoin and ceoPayListAnd in fill8 both hold "%1$s et %2$s".
        values["fairValuePeJoin"] = "%1\$s et %2\$s"
        // The industry, sector and median comparisons each take one slot inside parentheses:
        // format("22") gives "en dessous de son industrie (22)".
        values["fairValuePeBelowIndustry"] = "en dessous de son industrie (%s)"
        values["fairValuePeAboveIndustry"] = "au-dessus de son industrie (%s)"
        values["fairValuePeInLineIndustry"] = "en ligne avec son industrie (%s)"
        values["fairValuePeBelowSector"] = "en dessous de son secteur (%s)"
        values["fairValuePeAboveSector"] = "au-dessus de son secteur (%s)"
        values["fairValuePeInLineSector"] = "en ligne avec son secteur (%s)"
        values["fairValuePeBelowMedian"] = "en dessous de sa médiane sur 5 ans (%s)"
        values["fairValuePeAboveMedian"] = "au-dessus de sa médiane sur 5 ans (%s)"
        values["fairValuePeInLineMedian"] = "en ligne avec sa médiane sur 5 ans (%s)"
        values["fairValuePeMedianRow"] = "Médiane sur 5 ans de %s"
        values["fairValuePeIndustryRow"] = "Industrie %s"
        values["fairValuePeItsIndustry"] = "Son industrie"
        values["fairValuePeSectorRow"] = "Secteur %s"
        values["fairValuePeItsSector"] = "Son secteur"
        // format("NYSE", "15/03") gives "… des sociétés cotées au NYSE, au 15/03."; the
        // no-exchange variant keeps only the date.
        values["fairValuePeNote"] = "Les PER de l'industrie et du secteur sont des moyennes des sociétés cotées au %1\$s, au %2\$s."
        values["fairValuePeNoteNoExchange"] = "Les PER de l'industrie et du secteur sont des moyennes des sociétés du NASDAQ et du NYSE, au %s."
        values["congressTradesTitle"] = "Transactions du Congrès"
        values["congressTradesSubtitle"] = "Transactions sur %s déclarées par des membres du Congrès. Les montants sont déclarés par tranches."
        values["congressTradesEmpty"] = "Aucun membre du Congrès n'a déclaré de transaction sur %s."
        values["congressTradesAll"] = "Toutes les transactions"
        // The congress counters come in One/Many pairs; the One values carry the digit "1" and no
        // slot.
        values["congressBuysOne"] = "1 achat"
        values["congressBuysMany"] = "%s achats"
        values["congressSalesOne"] = "1 vente"
        values["congressSalesMany"] = "%s ventes"
        values["congressMembersOne"] = "1 membre"
        values["congressMembersMany"] = "%s membres"
        values["congressLastTrade"] = "dernière transaction le %s"
        values["congressTradesChartNote"] = "Transactions par mois selon la date d'opération : achats au-dessus de la ligne, ventes en dessous."
        values["congressTraded"] = "Opéré le"
        values["congressDisclosed"] = "Déclaré le"
        values["congressMember"] = "Membre"
        values["congressOwner"] = "Titulaire"
        values["congressFiling"] = "Déclaration"
        values["congressSenate"] = "Sénat"
        values["congressHouse"] = "Chambre"
        values["congressExchange"] = "Échange"
        values["congressTitle"] = "Transactions du Congrès"
        // "45 jours" is fixed text in the description.
        values["congressDescription"] = "Transactions sur actions déclarées par des membres du Sénat et de la Chambre des États-Unis. Les montants sont déclarés par tranches, et les membres disposent de 45 jours pour déclarer."
        values["congressUnavailable"] = "Les transactions du Congrès ne sont pas disponibles pour le moment."
        values["congressMostActiveMembers"] = "Membres les plus actifs"
        values["congressMostActiveMembersSubtitle"] = "Transactions déclarées par membre dans le flux actuel"
        values["congressMostTradedStocks"] = "Actions les plus échangées"
        values["congressMostTradedStocksSubtitle"] = "Transactions déclarées par action dans le flux actuel"
        values["congressRankEmpty"] = "Aucune transaction dans le flux actuel."
        values["congressRankLegendNote"] = "Longueur de la barre : transactions dans le flux actuel"
        values["congressFiltered"] = "filtré"
        values["congressChamber"] = "Chambre"
        values["congressFilterBuys"] = "Achats"
        values["congressFilterSales"] = "Ventes"
        // format("XYZ") gives "Symbole : XYZ"; the member filter works the same way.
        values["congressFilterSymbol"] = "Symbole : %s"
        values["congressFilterMember"] = "Membre : %s"
        values["congressNoMatchTitle"] = "Aucune transaction du Congrès correspondante"
        values["congressNoMatchBody"] = "Aucune transaction déclarée dans le flux actuel ne correspond à ces filtres."
        values["congressFooter"] = "Les montants sont les tranches déclarées, pas des chiffres exacts, et les transactions sont souvent déclarées des semaines après. Chaque ligne renvoie à la déclaration d'origine. Ceci n'est pas un conseil en investissement."
        values["economyTitle"] = "Économie"
        values["economyDescription"] = "Le calendrier économique américain, la courbe des taux du Trésor, ainsi que l'inflation, l'emploi et les taux."
        values["economyCalendarTitle"] = "Calendrier économique"
        values["economyCalendarUnavailable"] = "Le calendrier économique n'est pas disponible pour le moment."
        values["economyCalendarImpact"] = "Impact"
        values["economyCalendarMediumHigh"] = "Moyen + Élevé"
        values["economyCalendarHigh"] = "Élevé"
        values["economyCalendarMedium"] = "Moyen"
        values["economyCalendarLow"] = "Faible"
        values["economyCalendarJumpToToday"] = "Aller à aujourd'hui"
        values["economyCalendarNoEventsTitle"] = "Aucun événement à ce niveau d'impact"
        values["economyCalendarNoEventsBody"] = "Choisissez Tous pour voir toutes les publications prévues."
        values["economyCalendarTime"] = "Heure"
        values["economyCalendarEvent"] = "Événement"
        values["economyCalendarActual"] = "Réel"
        values["economyCalendarForecast"] = "Prévision"
        values["economyCalendarPrevious"] = "Précédent"
        values["economyCalendarAboveForecast"] = "au-dessus de la prévision"
        values["economyCalendarBelowForecast"] = "en dessous de la prévision"
        values["economyCalendarInLine"] = "conforme"
        values["economyCalendarFooter"] = "Heures de l'Est des États-Unis. Les prévisions sont des estimations consensuelles lorsqu'elles sont disponibles."
        values["economyYieldCurveTitle"] = "Courbe des taux du Trésor"
        values["economyYieldCurveUnavailable"] = "La courbe des taux n'est pas disponible pour le moment."
        values["economyYieldCurve10Year"] = "10 ans"
        values["economyYieldCurve2Year"] = "2 ans"
        values["economyYieldCurve3Month"] = "3 mois"
        // The spread labels use the minus sign U+2212, not an ASCII hyphen, so "10A - 2A" typed
        // with a hyphen does not match.
        values["economyYieldCurveSpread10y2y"] = "10A − 2A"
        values["economyYieldCurveSpread10y3m"] = "10A − 3M"
        // format("35") gives "35 pb".
        values["economyYieldCurveBp"] = "%s pb"
        values["economyYieldCurveInverted"] = "Inversée"
        values["economyYieldCurveNormal"] = "Normale"
        values["economyYieldCurveTodayDate"] = "Aujourd'hui (%s)"
        values["economyYieldCurveMonthAgoDate"] = "Il y a 1 mois (%s)"
        values["economyYieldCurveYearAgoDate"] = "Il y a 1 an (%s)"
        values["economyYieldCurveCaption"] = "Rendements au pair en pourcentage par échéance. L'échelle commence près du rendement le plus bas, pas à zéro."
        values["economyYieldCurveSpreadTrend"] = "Écart 10A − 2A, 90 derniers jours"
        values["economyYieldCurveTenor"] = "Échéance"
        values["economyYieldCurveToday"] = "Aujourd'hui"
        values["economyYieldCurveMonthAgo"] = "Il y a 1 mois"
        values["economyYieldCurveYearAgo"] = "Il y a 1 an"
        values["economyYieldCurveChangeVsMonth"] = "Variation sur 1 mois"
        values["economyMacroTitle"] = "Inflation, emploi et taux"
        values["economyMacroCpiTitle"] = "Inflation (CPI, sur un an)"
        values["economyMacroUnemploymentTitle"] = "Taux de chômage"
        values["economyMacroFedFundsTitle"] = "Taux des fonds fédéraux"
        // format("+0,3", "janv.") gives "+0,3 pt depuis janv.".
        values["economyMacroChangeFrom"] = "%1\$s pt depuis %2\$s"
        values["economyMacroUnchangedFrom"] = "inchangé depuis %s"
        values["economyMacroCpiNote"] = "Prix à la consommation par rapport au même mois de l'année précédente."
        values["economyMacroUnemploymentNote"] = "La part de la population active à la recherche d'un emploi."
        values["economyMacroFedFundsNote"] = "Le taux auquel les banques se prêtent au jour le jour ; la Fed en fixe la cible."
        values["economyMacroSourceCpi"] = "Mensuel. Le CPI est la variation de l'indice des prix à la consommation sur un an ; chaque échelle commence près de sa valeur la plus basse, pas à zéro."
        values["economyMacroSource"] = "Mensuel. Chaque échelle commence près de sa valeur la plus basse, pas à zéro."
        values["institutionalTitle"] = "Détention institutionnelle (13F)"
        values["institutionalSubtitle"] = "Gestionnaires d'actifs qui déposent le Form 13F, d'après leurs déclarations trimestrielles."
        values["institutionalEmpty"] = "Aucune donnée de détention 13F n'est disponible pour %s."
        // Filer counts come in three forms: One with a fixed "1", Many with a %s slot, and Unknown
        // with no number.
        values["institutionalFilersOne"] = "1 déclarant 13F"
        values["institutionalFilersMany"] = "%s déclarants 13F"
        values["institutionalFilersUnknown"] = "des déclarants 13F"
        // Four slots: format("60 %", "XYZ", "1 200 déclarants", "X") gives "60 % de XYZ est détenu
        // par 1 200 déclarants (X)."
        values["institutionalHeadline"] = "%1\$s de %2\$s est détenu par %3\$s (%4\$s)."
        // Six slots; the first four match institutionalHeadline, and %5$s and %6$s add the change
        // and the reference date.
        values["institutionalHeadlineChange"] = "%1\$s de %2\$s est détenu par %3\$s (%4\$s), %5\$s depuis %6\$s."
        values["institutionalPointsUp"] = "en hausse de %s points"
        values["institutionalPointsDown"] = "en baisse de %s points"
        values["institutionalUnchanged"] = "inchangé"
        values["institutionalShareHeld"] = "Part de %s détenue"
        values["institutionalHoldersOne"] = "1 détenteur"
        values["institutionalHoldersMany"] = "%s détenteurs"
        values["institutionalPositionsIn"] = "Positions au %s"
        // format("T1", "31/03", "40", "25") gives "T1 au 31/03 : 40 ont ouvert ou renforcé une
        // position, 25 l'ont réduite ou soldée."
        values["institutionalPositionsSentence"] = "%1\$s au %2\$s : %3\$s ont ouvert ou renforcé une position, %4\$s l'ont réduite ou soldée."
        values["institutionalLeadBought"] = "Plus de détenteurs ont acheté que vendu"
        values["institutionalLeadSold"] = "Plus de détenteurs ont vendu qu'acheté"
        values["institutionalLeadEven"] = "Autant de détenteurs ont acheté que vendu"
        values["institutionalNewPositions"] = "Nouvelles positions"
        values["institutionalAddedTo"] = "Renforcées"
        values["institutionalReduced"] = "Réduites"
        values["institutionalSoldOut"] = "Soldées"
        values["institutionalLargestHolders"] = "Principaux détenteurs, %s : ce qu'ils ont acheté ou vendu"
        values["institutionalLargestHoldersNoDate"] = "Principaux détenteurs : ce qu'ils ont acheté ou vendu"
        values["institutionalHolder"] = "Détenteur"
        values["institutionalChangeInShares"] = "Variation du nombre d'actions"
        values["institutionalPercentOfCompany"] = "% de la société"
        values["institutionalNewPosition"] = "Nouvelle position"
        values["institutionalNoChange"] = "Inchangé"
        values["institutionalSince"] = "Depuis %s"
        // "45 jours" and "100 millions de dollars" are fixed text in the footnote.
        values["institutionalFooter"] = "Les déclarations 13F sont dues 45 jours après la fin de chaque trimestre ; ces chiffres sont donc décalés. Elles recensent les avoirs cotés aux États-Unis des gestionnaires détenant au moins 100 millions de dollars de tels titres ; les positions à découvert ne sont pas déclarées."
        values["quarterlyEstimatesTitle"] = "Estimations et résultats par trimestre"
        values["quarterlyEstimatesEmpty"] = "Aucune estimation trimestrielle n'est disponible pour %s."
        values["quarterlyEstimatesEps"] = "BPA"
        values["quarterlyEstimatesRevenue"] = "Chiffre d'affaires"
        // The One variants have one slot and the Many variants two: format("3", "4") on the Many
        // key gives "… dépassée sur 3 des 4 derniers trimestres publiés."
        values["quarterlyEstimatesSummaryEpsOne"] = "Estimation de BPA dépassée sur %s du dernier trimestre publié."
        values["quarterlyEstimatesSummaryEpsMany"] = "Estimation de BPA dépassée sur %1\$s des %2\$s derniers trimestres publiés."
        values["quarterlyEstimatesSummaryRevenueOne"] = "Estimation de chiffre d'affaires dépassée sur %s du dernier trimestre publié."
        values["quarterlyEstimatesSummaryRevenueMany"] = "Estimation de chiffre d'affaires dépassée sur %1\$s des %2\$s derniers trimestres publiés."
        values["quarterlyEstimatesAnalystRange"] = "Fourchette des analystes"
        values["quarterlyEstimatesConsensus"] = "Consensus"
        values["quarterlyEstimatesBeat"] = "Dépassée"
        values["quarterlyEstimatesMissed"] = "Manquée"
        values["quarterlyEstimatesMet"] = "Atteinte"
        values["quarterlyEstimatesUpcoming"] = "À venir"
        values["quarterlyEstimatesCaptionEps"] = "BPA par trimestre fiscal, désigné par le mois de fin du trimestre. Les estimations sont le consensus des analystes ; le BPA publié est celui annoncé par la société. L'échelle ne commence pas à zéro."
        values["quarterlyEstimatesCaptionRevenue"] = "Chiffre d'affaires par trimestre fiscal, désigné par le mois de fin du trimestre. Les estimations sont le consensus des analystes ; le chiffre d'affaires publié provient des documents de la société (déclarants en dollars uniquement). L'échelle ne commence pas à zéro."
        values["analystTrendTitle"] = "Tendance des analystes"
        values["analystTrendSubtitle"] = "Évolution des recommandations et objectifs de cours des analystes pour %s"
        values["analystTrendEmpty"] = "Aucune tendance des analystes n'est disponible pour %s."
        values["analystTrendRatingsByMonth"] = "Recommandations par mois"
        values["analystTrendStrongBuy"] = "Achat fort"
        values["analystTrendBuy"] = "Achat"
        values["analystTrendHold"] = "Conserver"
        values["analystTrendSell"] = "Vente"
        values["analystTrendStrongSell"] = "Vente forte"
        values["analystTrendTotal"] = "Total"
        values["analystTrendInMonth"] = "en %s"
        values["analystTrendAverageTarget"] = "Objectif de cours moyen"
        // format("XYZ", "150", "+10 %") gives "XYZ : objectif moyen 150, +10 %"; the NoPrice
        // variant puts "sur" before the third slot.
        values["analystTrendHeadline"] = "%1\$s : objectif moyen %2\$s, %3\$s"
        values["analystTrendHeadlineNoPrice"] = "%1\$s : objectif moyen %2\$s sur %3\$s"
        values["analystTrendLastMonth"] = "Dernier mois"
        values["analystTrendLast3Months"] = "3 derniers mois"
        values["analystTrendLast12Months"] = "12 derniers mois"
        // analystTrendTargetsOne has no slot; analystTrendTargetsMany takes the count as text.
        values["analystTrendTargetsOne"] = "1 objectif"
        values["analystTrendTargetsMany"] = "%s objectifs"
        values["analystTrendNote"] = "La moyenne des objectifs de cours publiés par les analystes sur chaque période. Un objectif est une opinion, pas un conseil."
        values["analystTrendFooter"] = "Source : Financial Modeling Prep. Les autres cartes de cet onglet utilisent un autre fournisseur de données, leurs chiffres peuvent donc différer."
        values["analystTrendConsensusOne"] = "Consensus sur 1 note d'analyste : %s."
        // format("12", "Achat") gives "Consensus sur 12 notes d'analystes : Achat."
        values["analystTrendConsensusMany"] = "Consensus sur %1\$s notes d'analystes : %2\$s."
        values["ipoCalendarTitle"] = "Calendrier des IPO"
        // Last entry of fill7; fill8 continues the IPO calendar.
        values["ipoCalendarDescription"] = "Introductions en bourse américaines à venir et récentes, et les prochaines divisions d'actions."
    }

    /**
     * Eighth step build() runs; everything it writes follows fill7's keys in iteration, and fill9
     * is the only step after it.
     */
    private fun fill8(result: MutableMap<String, String>) {
        result["ipoCalendarUnavailable"] = "Le calendrier des IPO n'est pas disponible pour le moment."
        result["ipoCalendarUpcomingTitle"] = "IPO à venir"
        result["ipoCalendarUpcomingDescription"] = "Premiers jours de cotation prévus dans les 30 prochains jours. Les dates et fourchettes de prix peuvent changer jusqu'à la fixation du prix."
        result["ipoCalendarListed"] = "Cotées"
        result["ipoCalendarExpected"] = "Prévue"
        result["ipoCalendarThisWeek"] = "Cette semaine"
        result["ipoCalendarWeeksNote"] = "Introductions d'actions par semaine, du lundi au dimanche. Les unités, bons de souscription et droits d'une même opération ne sont pas comptés deux fois."
        result["ipoCalendarNoneTitle"] = "Aucune IPO n'est prévue dans les 30 prochains jours."
        result["ipoCalendarNoneBody"] = "Les nouvelles opérations apparaissent généralement une à deux semaines avant la fixation du prix."
        result["ipoCalendarRecentTitle"] = "IPO récentes"
        result["ipoCalendarRecentDescription"] = "Introductions des 30 derniers jours, les plus récentes en premier."
        result["ipoCalendarExchange"] = "Place"
        result["ipoCalendarPriceRange"] = "Fourchette de prix"
        result["ipoCalendarDealSize"] = "Montant de l'opération"
        result["ipoCalendarStatus"] = "Statut"
        result["ipoCalendarPriced"] = "Prix fixé"
        result["ipoCalendarFiled"] = "Déposée"
        result["ipoCalendarAmended"] = "Modifiée"
        result["ipoCalendarWithdrawn"] = "Retirée"
        result["ipoCalendarPostponed"] = "Reportée"
        result["ipoCalendarFooter"] = "La page d'une société s'ouvre dès que ses actions sont cotées. Le montant de l'opération est la somme que l'offre doit lever, telle que déclarée, et peut inclure l'option de surallocation des souscripteurs. Ceci n'est pas un conseil en investissement."
        result["ipoCalendarSplitsTitle"] = "Divisions d'actions"
        result["ipoCalendarSplitsUpcomingTitle"] = "Divisions d'actions à venir"
        // "8 pour 1" here is fixed example text; ipoCalendarSplitRatio just below is the matching
        // template.
        result["ipoCalendarSplitsDescription"] = "Actions américaines divisées dans les 30 prochains jours. 8 pour 1 signifie 8 actions pour 1 détenue ; un regroupement laisse moins d'actions."
        // format("8", "1") gives "8 pour 1"; the argument order is new shares first, then shares
        // held.
        result["ipoCalendarSplitRatio"] = "%1\$s pour %2\$s"
        result["ipoCalendarSplitForward"] = "Division"
        result["ipoCalendarSplitReverse"] = "Regroupement"
        // format("12") gives "Afficher les 12 divisions à venir".
        result["ipoCalendarSplitsShowAll"] = "Afficher les %s divisions à venir"
        result["ipoCalendarSplitsNone"] = "Aucune division d'actions américaines n'est prévue dans les 30 prochains jours."
        result["ipoCalendarSplitsLast7Days"] = "7 derniers jours"
        result["companyTrendsTitle"] = "Effectifs et bénéfices du propriétaire"
        result["companyTrendsSubtitle"] = "Combien %s emploie et ce que son activité rapporte à ses propriétaires"
        result["companyTrendsEmpty"] = "Aucune donnée d'effectifs ou de bénéfices du propriétaire n'est disponible pour %s."
        result["companyTrendsEmployees"] = "Employés"
        // format("+500", "+3 %", "2023") gives "+500 (+3 %) depuis 2023".
        result["companyTrendsChangeFrom"] = "%1\$s (%2\$s) depuis %3\$s"
        result["companyTrendsUnchangedFrom"] = "Inchangé depuis %s"
        result["companyTrendsEmployeesNote"] = "Tel que déclaré dans chaque rapport annuel (10-K), à la clôture de l'exercice."
        result["companyTrendsOwnerEarnings"] = "Bénéfices du propriétaire"
        result["companyTrendsLast4Quarters"] = "4 derniers trimestres"
        result["companyTrendsLatestQuarter"] = "Dernier trimestre (%s)"
        result["companyTrendsPerShare"] = "%s par action"
        // format("5 %", "100") gives "rendement de 5 % à 100".
        result["companyTrendsYieldAt"] = "rendement de %1\$s à %2\$s"
        result["companyTrendsOwnerEarningsNote"] = "Les bénéfices du propriétaire correspondent au résultat net plus les dépréciations et amortissements, moins les investissements nécessaires au maintien de l'activité (la mesure de Warren Buffett)."
        result["companyTrendsYieldNote"] = "Le rendement est la valeur par action des quatre derniers trimestres divisée par le cours."
        result["companyTrendsFooter"] = "Source : Financial Modeling Prep, d'après les documents déposés par la société auprès de la SEC."
        result["earningsCallsTitle"] = "Conférences sur les résultats"
        result["earningsCallsEmpty"] = "Aucune conférence sur les résultats n'est répertoriée pour %s."
        result["earningsCallsSubtitleOne"] = "Ce que la direction de %s et les analystes ont dit lors de la dernière conférence"
        // format("XYZ", "4") gives "Ce que la direction de XYZ et les analystes ont dit lors des 4
        // dernières conférences".
        result["earningsCallsSubtitleMany"] = "Ce que la direction de %1\$s et les analystes ont dit lors des %2\$s dernières conférences"
        result["earningsCallsSignInLink"] = "Connectez-vous pour lire les transcriptions"
        result["earningsCallsSignInPrompt"] = "Connectez-vous pour lire les transcriptions des conférences sur les résultats."
        result["earningsCallsTranscriptUnavailable"] = "Cette transcription n'est pas disponible pour le moment."
        result["earningsCallsTranscriptTitle"] = "Transcription"
        result["earningsCallsReaderHeading"] = "Conférence sur les résultats du %s"
        result["earningsCallsHeld"] = "Tenue le %s"
        result["earningsCallsJumpToQuestions"] = "Aller aux questions"
        result["earningsCallsFooter"] = "La transcription reproduit la conférence telle qu'elle a été prononcée, sans vérification de notre part."
        result["quarterlyEstimatesQuarterEnded"] = "Trimestre clos en %s"
        result["quarterlyEstimatesAnalystsOne"] = "1 analyste"
        result["quarterlyEstimatesAnalystsMany"] = "%s analystes"
        result["economyYieldCurveShowRates"] = "Afficher les taux"
        result["economyYieldCurveHideRates"] = "Masquer les taux"
        // Both split wordings end in "détenue(s)", with the parentheses in the stored text.
        result["ipoCalendarSplitWordsOne"] = "%1\$s action pour %2\$s détenue(s)"
        result["ipoCalendarSplitWordsMany"] = "%1\$s actions pour %2\$s détenue(s)"
        // format("X") gives "Débloquer X"; dataLockTitleSignIn below follows the same one-slot
        // pattern.
        result["dataLockTitleUnlock"] = "Débloquer %s"
        result["dataLockTitleSignIn"] = "Connectez-vous pour voir %s"
        result["dataLockTitleUnavailable"] = "Impossible de vérifier votre formule pour le moment"
        result["dataLockBodyUnavailable"] = "Votre abonnement est préservé. Nous n'avons pas pu y accéder pour le moment. Veuillez réessayer."
        result["dataLockIncludedIn"] = "Inclus à partir de %s"
        result["dataLockFreeWithAccount"] = "Gratuit avec un compte"
        result["dataLockSeePlan"] = "Voir %s"
        result["dataLockSeePlans"] = "Voir les formules"
        // The plan names "Essentials", "Plus" and "Premium" are stored untranslated.
        result["dataLockPlanEssentials"] = "Essentials"
        result["dataLockPlanPlus"] = "Plus"
        result["dataLockPlanPremium"] = "Premium"
        result["dataLockNameGeneric"] = "ces données"
        result["dataLockNameTranscripts"] = "Transcriptions des conférences sur les résultats"
        result["dataLockPitchGeneric"] = "Plus de données de recherche, avec un compte ou une formule."
        result["dataLockPitchEconomy"] = "Le calendrier économique américain, la courbe des taux du Trésor, ainsi que l'inflation, l'emploi et les taux."
        result["dataLockPitchIpoCalendar"] = "Les introductions en bourse à venir et récentes, et les divisions d'actions."
        result["dataLockPitchInsiderActivity"] = "Deux ans d'achats et de ventes d'initiés par mois, indiqués sur le cours."
        result["dataLockPitchQuarterlyEstimates"] = "Les estimations des analystes pour les prochains trimestres, à côté des résultats publiés par l'entreprise."
        result["dataLockPitchFairValue"] = "Les estimations par actualisation des flux de trésorerie face au cours, et le PER face à son industrie et son secteur."
        result["dataLockPitchCompanyTrends"] = "Les effectifs selon chaque rapport annuel et la trésorerie que l'activité génère pour ses propriétaires."
        result["dataLockPitchAnalystTrend"] = "Deux ans de répartition des recommandations des analystes et l'objectif de cours moyen face au cours."
        result["dataLockPitchInstitutionalOwnership"] = "La part détenue par les fonds selon leurs déclarations 13F, trimestre par trimestre, et les principaux détenteurs."
        result["dataLockPitchCongressTrading"] = "Toutes les transactions sur actions déclarées par des membres du Sénat et de la Chambre des États-Unis."
        result["dataLockPitchEarningsTranscripts"] = "Lisez ce que la direction et les analystes ont dit lors de chaque conférence sur les résultats, intervenant par intervenant."
        result["plansSignInTitle"] = "Connectez-vous pour vous abonner"
        result["plansMoveTitle"] = "Vous avez déjà un abonnement"
        result["plansMoveBody"] = "Il est rattaché à un autre compte qui n'a pas été utilisé depuis longtemps. Vous pouvez le transférer sur ce compte sans nouveau paiement. Cela n'est possible qu'une seule fois."
        // One slot for the other account inside the move message; without it, plansMoveBody above
        // gives the same text minus the parenthesis.
        result["plansMoveBodyWithEmail"] = "Il est rattaché à un autre compte (%s) qui n'a pas été utilisé depuis longtemps. Vous pouvez le transférer sur ce compte sans nouveau paiement. Cela n'est possible qu'une seule fois."
        result["plansMoveAction"] = "Le transférer sur ce compte"
        result["plansCurrentPlan"] = "Votre formule actuelle"
        result["plansBilledMonthly"] = "Facturation mensuelle"
        result["plansBilledYearly"] = "Facturation annuelle"
        result["plansBilledThroughAppStore"] = "Facturé via l'App Store"
        result["plansBilledThrough"] = "Facturé via %s. Gérez-le ou résiliez-le là-bas."
        result["plansManage"] = "Gérer l'abonnement"
        result["plansMonthly"] = "Mensuel"
        result["plansYearly"] = "Annuel"
        // plansPerMonth and plansPerYear start with "/" and no space, so they attach directly to a
        // price.
        result["plansPerMonth"] = "/mois"
        result["plansPerYear"] = "/an"
        result["plansSave"] = "Économisez %s"
        // format("10", "20") gives "Nouveaux abonnés : première année 10, puis 20/an".
        result["plansIntroFirstYear"] = "Nouveaux abonnés : première année %1\$s, puis %2\$s/an"
        result["plansRecommended"] = "Recommandé"
        result["plansSubscribe"] = "S'abonner"
        result["plansChangePlan"] = "Changer de formule"
        result["plansCurrentPlanButton"] = "Formule actuelle"
        result["plansPriceUnavailable"] = "Prix indisponible"
        result["plansPricesNotLoaded"] = "Impossible de charger les prix depuis l'App Store. Vérifiez votre connexion et réessayez."
        result["plansRefreshPrices"] = "Actualiser les prix"
        result["plansIncludes"] = "Comprend"
        result["plansEverythingIn"] = "Tout ce qui est dans %s, plus"
        result["plansDescriptionBasic"] = "Des fonctions essentielles complètes, idéales pour les débutants comme pour les utilisateurs expérimentés."
        result["plansDescriptionPlus"] = "Passez à la formule Plus et débloquez des outils et des fonctions avancés."
        result["plansDescriptionPremium"] = "Toute la puissance, avec des solutions complètes conçues pour les utilisateurs avancés."
        result["plansCompare"] = "Comparer les formules"
        result["plansIncludedInEveryPlan"] = "Inclus dans toutes les formules"
        result["plansFreeAccount"] = "Compte gratuit"
        result["plansCellIncluded"] = "Inclus"
        result["plansCellNotIncluded"] = "Non inclus"
        result["plansTierFree"] = "Gratuit"
        result["plansRestore"] = "Restaurer les achats"
        // Two "•" bullet lines separated by one "\n"; the first bullet sits at the start of the
        // value.
        result["plansTermsMore"] = "• Si vous avez acheté la formule à un prix promotionnel, le prix promotionnel s'applique à la place du prix actuel\n• L'abonnement est associé uniquement au compte actuel. Pour abonner d'autres comptes, rendez-vous sur https://stocksite.example"
        result["plansAllInOneNote"] = "L'achat intégré All In One n'est plus proposé. Si vous l'avez déjà acheté, touchez Restaurer les achats pour le récupérer. All In One peut être utilisé avec différents comptes, mais pas sur d'autres plateformes."
        result["plansNoAds"] = "Sans publicité"
        // format("50") gives "50 symboles par liste de suivi"; the …Unlimited variants hold the
        // no-limit wording with no slot.
        result["plansLineWatchlistSymbols"] = "%s symboles par liste de suivi"
        result["plansLineWatchlistSymbolsUnlimited"] = "Symboles illimités par liste de suivi"
        result["plansLinePortfolioStocks"] = "%s actions par portefeuille"
        result["plansLinePortfolioStocksUnlimited"] = "Actions illimitées par portefeuille"
        result["plansLineLists"] = "Jusqu'à %s listes de suivi et portefeuilles"
        result["plansLineListsUnlimited"] = "Listes de suivi et portefeuilles illimités"
        result["plansLineAi"] = "%s requêtes IA par jour"
        result["plansMoreLines"] = "et %s de plus"
        result["scorecardTitle"] = "Fiche d'évaluation"
        // format("18", "25") gives "18 contrôles réussis sur 25".
        result["scorecardChecksPassed"] = "%1\$s contrôles réussis sur %2\$s"
        // scorecardNotAvailable is lowercase "n/d", unlike calculatorNotApplicable's "N/D".
        result["scorecardNotAvailable"] = "n/d"
        result["scorecardStatementsTo"] = "États financiers au %s"
        result["scorecardFilingValue"] = "Valorisée à la valeur de marché du dernier dépôt."
        result["scorecardDisclaimer"] = "Contrôles mécaniques des données financières publiées par rapport à des seuils fixes. Ils décrivent les chiffres ; ce n'est pas une recommandation d'achat ou de vente."
        result["scorecardReportingCurrency"] = "Montants dans la devise de présentation de l'entreprise."
        result["scorecardEmpty"] = "Aucune fiche d'évaluation disponible pour %s."
        result["scorecardPassed"] = "Réussi"
        result["scorecardFailed"] = "Échoué"
        result["scorecardNoData"] = "Aucune donnée"
        result["scorecardPositionTitle"] = "Situation financière"
        result["scorecardShortTerm"] = "Court terme (exigible ou disponible sous un an)"
        result["scorecardLongTerm"] = "Long terme"
        result["scorecardAssets"] = "Actifs"
        result["scorecardLiabilities"] = "Passifs"
        // The multiplication sign U+00D7 follows the slot directly: format("2,5") gives "Les
        // actifs représentent 2,5× ce qui est dû".
        result["scorecardAssetsCover"] = "Les actifs représentent %s× ce qui est dû"
        result["scorecardNothingOwed"] = "Rien n'est dû"
        // format("10 Md") gives "Bilan · 10 Md d'actifs".
        result["scorecardBalanceTitle"] = "Bilan · %s d'actifs"
        result["scorecardOwns"] = "Ce qu'elle possède"
        result["scorecardPaidFor"] = "Comment c'est financé"
        result["scorecardDeficit"] = "Les passifs dépassent les actifs : il n'y a pas de capitaux propres à afficher."
        result["scorecardCapitalTitle"] = "Dette, capitaux propres et trésorerie par année"
        result["scorecardEquity"] = "Capitaux propres"
        result["scorecardDebt"] = "Dette"
        result["scorecardCash"] = "Trésorerie"
        result["scorecardMoreCashThanDebt"] = "Actuellement : %s de trésorerie de plus que de dette"
        result["scorecardDebtAfterCash"] = "Actuellement : %s de dette après trésorerie"
        result["scorecardCapitalNote"] = "Exercices fiscaux, puis le dernier trimestre s'il est plus récent. La trésorerie inclut les placements à court terme."
        result["scorecardCashBridgeTitle"] = "Du bénéfice au flux de trésorerie disponible"
        // format("80 %") gives "Le flux de trésorerie disponible représente 80 % du bénéfice net".
        result["scorecardCashConversion"] = "Le flux de trésorerie disponible représente %s du bénéfice net"
        result["scorecardBridgeNetIncome"] = "Bénéfice net"
        result["scorecardBridgeDepreciation"] = "Amort."
        result["scorecardBridgeStockPay"] = "Rémunération en actions"
        result["scorecardBridgeOther"] = "Autres"
        result["scorecardBridgeOperatingCash"] = "Flux d'exploitation"
        result["scorecardBridgeCapex"] = "Capex"
        result["scorecardBridgeFreeCash"] = "Flux disponible"
        result["scorecardSource"] = "D'après les dépôts de l'entreprise auprès de la SEC."
        result["scorecardPerformanceTitle"] = "Bénéfice, flux de trésorerie et rendements"
        result["scorecardYearsTitle"] = "Chiffre d'affaires, bénéfice et flux de trésorerie disponible par année"
        result["scorecardRevenue"] = "Chiffre d'affaires"
        result["scorecardFreeCashFlow"] = "Flux de trésorerie disponible"
        result["scorecardYearsNote"] = "Exercices fiscaux."
        result["scorecardReturnsTitle"] = "Rentabilité du capital"
        result["scorecardReturnOnEquity"] = "Rentabilité des capitaux propres"
        result["scorecardReturnOnAssets"] = "Rentabilité des actifs"
        result["scorecardReturnOnCapital"] = "Rentabilité des capitaux employés"
        result["scorecardReturnOnEquityNote"] = "Bénéfice par dollar de capitaux propres"
        result["scorecardReturnOnAssetsNote"] = "Bénéfice par dollar de tout ce qu'elle possède"
        result["scorecardReturnOnCapitalNote"] = "Résultat d'exploitation par dollar de capital à long terme"
        // format("15 %") gives "Au-dessus du repère de 15 %"; scorecardReturnBelow has the same
        // slot.
        result["scorecardReturnAbove"] = "Au-dessus du repère de %s"
        result["scorecardReturnBelow"] = "En dessous du repère de %s"
        result["scorecardReturnsNote"] = "Le repère de chaque cadran est un niveau de référence courant, pas un objectif."
        result["scorecardDividendTitle"] = "Dividende"
        result["scorecardDividendPaid"] = "Versé"
        result["scorecardDividendYield"] = "Rendement"
        result["scorecardDividendPayout"] = "Part du bénéfice distribuée"
        result["scorecardDividendCashPayout"] = "Part du flux de trésorerie disponible distribuée"
        result["scorecardForecastTitle"] = "Chiffre d'affaires et bénéfices : historique et prévisions"
        result["scorecardForecastReported"] = "Publié"
        result["scorecardForecastEstimate"] = "Estimation des analystes (moyenne)"
        result["scorecardForecastRange"] = "De l'estimation la plus basse à la plus haute"
        result["scorecardForecastEst"] = "est."
        result["scorecardForecastNote"] = "Exercices fiscaux. Les estimations sont le consensus des analystes et changent lorsqu'ils les révisent ; les pourcentages sont la variation par rapport à l'année précédente. Le bénéfice par action suit la base estimée par les analystes, qui peut différer du chiffre publié (GAAP)."
        result["scorecardPeersTitle"] = "PER face aux sociétés comparables"
        result["scorecardPeersMedian"] = "Médiane des comparables %s"
        result["scorecardPeersNote"] = "Une barre à l'extrémité crantée dépasse l'échelle. Les comparables sont des sociétés d'une activité similaire ; un PER seul ne dit pas si une action est bon marché."
        result["scorecardPeersBeyondScale"] = "au-delà de l'échelle"
        result["leadershipTitle"] = "Équipe de direction"
        // The leadership entries take one slot each, and leadershipMore holds the same "et %s de
        // plus" as plansMoreLines.
        result["leadershipAge"] = "Âge %s"
        result["leadershipAverageAge"] = "Âge moyen %s"
        result["leadershipSince"] = "Depuis %s"
        result["leadershipMore"] = "et %s de plus"
        result["leadershipNote"] = "La rémunération est la dernière rémunération totale enregistrée et peut être en retard sur la dernière circulaire de procuration."
        result["leadershipEmpty"] = "Aucune donnée sur l'équipe de direction n'est disponible pour %s."
        result["ceoPayTitle"] = "Rémunération du PDG"
        result["ceoPayChief"] = "Le directeur général"
        // Five slots: format("A", "10 M", "2023", "1 M", "2022") gives "A a perçu 10 M en 2023,
        // soit 1 M de plus qu'en 2022."
        result["ceoPayPaidMore"] = "%1\$s a perçu %2\$s en %3\$s, soit %4\$s de plus qu'en %5\$s."
        result["ceoPayPaidLess"] = "%1\$s a perçu %2\$s en %3\$s, soit %4\$s de moins qu'en %5\$s."
        // ceoPayPaidSame has four slots, dropping the difference; ceoPayPaid below keeps only the
        // first three.
        result["ceoPayPaidSame"] = "%1\$s a perçu %2\$s en %3\$s, autant qu'en %4\$s."
        result["ceoPayPaidAgainst"] = "%1\$s a perçu %2\$s en %3\$s, contre %4\$s en %5\$s."
        result["ceoPayPaid"] = "%1\$s a perçu %2\$s en %3\$s."
        // format("5 Md", "1 Md", "2022") gives "Le bénéfice net de l'entreprise était de 5 Md,
        // soit 1 Md de plus qu'en 2022."
        result["ceoPayIncomeMore"] = "Le bénéfice net de l'entreprise était de %1\$s, soit %2\$s de plus qu'en %3\$s."
        result["ceoPayIncomeLess"] = "Le bénéfice net de l'entreprise était de %1\$s, soit %2\$s de moins qu'en %3\$s."
        result["ceoPayIncomeSame"] = "Le bénéfice net de l'entreprise était de %1\$s, autant qu'en %2\$s."
        result["ceoPayIncome"] = "Le bénéfice net de l'entreprise était de %s."
        result["ceoPaySalary"] = "Salaire"
        result["ceoPayBonus"] = "Prime"
        result["ceoPayStockAwards"] = "Actions attribuées"
        result["ceoPayOptionAwards"] = "Options attribuées"
        result["ceoPayIncentive"] = "Rémunération variable"
        result["ceoPayOther"] = "Autres"
        result["ceoPayNetIncome"] = "Bénéfice net, mêmes années"
        result["ceoPayClipped"] = "Une colonne au sommet cranté dépasse l'échelle ; son total est indiqué au-dessus."
        result["ceoPayNote"] = "La rémunération est le total du tableau récapitulatif des rémunérations de la circulaire de procuration de chaque année, en dollars américains. Les actions et options sont comptées à leur valeur d'attribution l'année de l'attribution ; une seule attribution peut donc faire ressortir une année."
        result["ceoPayEmpty"] = "Aucune donnée de rémunération du PDG n'est disponible pour %s."
        // format("A et B", "12 M", "2023") gives "A et B, codirecteurs généraux, ont perçu 12 M en
        // 2023."
        result["ceoPayCoChiefsPaid"] = "%1\$s, codirecteurs généraux, ont perçu %2\$s en %3\$s."
        result["ceoPayCoChiefsPaidNoName"] = "Les codirecteurs généraux ont perçu %1\$s en %2\$s."
        result["ceoPayListAnd"] = "%1\$s et %2\$s"
        result["boardTitle"] = "Conseil d'administration"
        result["boardName"] = "Nom"
        result["boardSince"] = "Administrateur depuis"
        result["boardLatestFiling"] = "Dernière déclaration"
        result["boardDirector"] = "Administrateur"
        result["boardExecutive"] = "Dirigeant"
        result["boardBefore"] = "Avant %s"
        // Board counts come in One/Many pairs; the One values carry a fixed "1".
        result["boardDirectorsOne"] = "1 administrateur"
        result["boardDirectorsMany"] = "%s administrateurs"
        result["boardExecutivesOne"] = "1 dirigeant"
        result["boardExecutivesMany"] = "%s dirigeants"
        // format("9 administrateurs") gives "9 administrateurs, dont aucun n'est dirigeant de
        // l'entreprise."
        result["boardHeadlineNone"] = "%s, dont aucun n'est dirigeant de l'entreprise."
        result["boardHeadlineAll"] = "%s, tous dirigeants de l'entreprise."
        // format("9 administrateurs", "1 dirigeant", "8") gives "9 administrateurs : 1 dirigeant
        // de l'entreprise et 8 qui ne l'est pas."; the Many variant ends "ne le sont pas".
        result["boardHeadlineMixedOne"] = "%1\$s : %2\$s de l'entreprise et %3\$s qui ne l'est pas."
        result["boardHeadlineMixedMany"] = "%1\$s : %2\$s de l'entreprise et %3\$s qui ne le sont pas."
        // The long note has one slot for the start of the data; boardNoteRecent below has none, so
        // String.format returns it unchanged even when an argument is passed.
        result["boardNote"] = "Toutes les personnes ayant déclaré une transaction ou une attribution en tant qu'administrateur (formulaire 4 de la SEC) au cours des 15 derniers mois. Un administrateur qui n'a rien déclaré pendant cette période est absent, et une personne partie récemment peut encore figurer dans la liste. « Administrateur depuis » est la première de ces déclarations dans nos données, qui commencent en %s ; les déclarations ne disent pas qui est indépendant ni qui siège dans quel comité."
        result["boardNoteRecent"] = "Toutes les personnes ayant déclaré une transaction ou une attribution en tant qu'administrateur (formulaire 4 de la SEC) au cours des 15 derniers mois. Un administrateur qui n'a rien déclaré pendant cette période est absent, et une personne partie récemment peut encore figurer dans la liste. « Administrateur depuis » est la première de ces déclarations dans nos données, qui ne remontent qu'à quelques années ; les déclarations ne disent pas qui est indépendant ni qui siège dans quel comité."
        result["boardEmpty"] = "Aucune donnée sur le conseil n'est disponible pour %s."
        result["dataLockNameEarningsForecast"] = "Prévisions de chiffre d'affaires et de bénéfices"
        result["dataLockNameCashQuality"] = "Flux de trésorerie et rendements"
        // "Vingt-cinq" is a fixed count written in words.
        result["dataLockPitchCompanyScorecard"] = "Vingt-cinq contrôles sur la valeur, la croissance, la rentabilité, la solidité et le dividende, avec le bilan en un coup d'œil."
        result["dataLockPitchLeadershipTeam"] = "Les dirigeants qui gèrent l'entreprise, avec leurs fonctions et leur rémunération."
        result["dataLockPitchBoardOfDirectors"] = "Qui siège au conseil, qui le préside et depuis combien de temps chaque administrateur y siège."
        result["dataLockPitchCeoCompensation"] = "Ce que le directeur général a perçu chaque année en salaire, prime et actions, à côté des bénéfices de l'entreprise."
        result["dataLockPitchEarningsForecast"] = "Chiffre d'affaires et bénéfice par action publiés par année, puis ce que les analystes attendent."
        result["dataLockPitchPeerValuation"] = "Le ratio cours/bénéfice à côté des concurrents les plus proches et de leur médiane."
        result["dataLockPitchCashQuality"] = "Comment le bénéfice devient du flux de trésorerie disponible, et la rentabilité des capitaux propres, des actifs et du capital."
        result["authSignInWithApple"] = "Se connecter avec Apple"
        result["authSignInWithEmail"] = "Se connecter plutôt avec un e-mail"
        result["authWelcomeHeadline"] = "Vos portefeuilles, synchronisés partout"
        result["authWelcomeDescription"] = "Une connexion sécurisée garde vos listes, portefeuilles et alertes avec vous sur chaque appareil."
        result["authBenefitDevicesTitle"] = "Un compte sur chaque appareil"
        result["authBenefitDevicesBody"] = "Passez du téléphone à la tablette et au web sans tout recommencer."
        result["authBenefitSyncTitle"] = "Sauvegarde et synchronisation automatiques"
        result["authBenefitSyncBody"] = "Listes, portefeuilles et réglages suivent votre compte."
        result["authBenefitRestoreTitle"] = "Restaurer sur un nouvel appareil"
        result["authBenefitRestoreBody"] = "Récupérez vos données après avoir remplacé ou changé d'appareil."
        result["authBenefitPrivateTitle"] = "Privé à votre compte"
        result["authBenefitPrivateBody"] = "Vos données synchronisées n'appartiennent qu'au compte avec lequel vous vous connectez."
        result["authEmailRecommendSocial"] = "Se connecter avec Apple ou Google est plus rapide et ne demande aucun mot de passe."
        result["authLinkCreateAccount"] = "Pas de compte ? Créez-en un"
        result["authLinkForgotPassword"] = "Mot de passe oublié ?"
        result["authLinkHaveAccount"] = "Déjà un compte ? Se connecter"
        result["userSignedInWith"] = "Connecté avec %s"
        result["userDeleteAccount"] = "Supprimer le compte"
        // The feature name sits in guillemets inside the fixed text.
        result["userAppleRelayNote"] = "Adresse « Masquer mon adresse e-mail » d'Apple. Les e-mails envoyés ici arrivent dans la boîte de votre identifiant Apple."
        result["userWebApp"] = "Application web"
        result["updateNoticeTitle"] = "Veuillez mettre à jour"
        result["updateNoticeMessage"] = "Veuillez installer la dernière version. Cette version de l'app cessera bientôt de fonctionner."
        // format("1er mai") gives "… cessera de fonctionner après le 1er mai.";
        // updateNoticeMessage above has no date slot.
        result["updateNoticeMessageUntil"] = "Veuillez installer la dernière version. Cette version de l'app cessera de fonctionner après le %s."
        // This entry and those down to inappSubscriptionOtherAccountPlanMessage use the
        // typographic apostrophe U+2019, not the ASCII one, so a search for "l'abonnement" typed
        // with a straight quote does not find them.
        result["inappMoveSubscriptionTitle"] = "Transférer l’abonnement sur ce compte"
        result["inappMoveSubscriptionRestoreMessage"] = "Votre abonnement est rattaché à un autre compte qui n’a pas été utilisé depuis longtemps. La restauration ne le transférera pas ; le transfert sur ce compte, si, sans nouveau paiement. Cela n’est possible qu’une seule fois."
        result["inappMoveSubscriptionOfferNote"] = "Ce compte n’a pas été utilisé depuis longtemps : vous pouvez donc transférer l’abonnement ici. Cela n’est possible qu’une seule fois."
        result["inappSubscriptionUnavailable"] = "Abonnement indisponible. Veuillez actualiser les prix et réessayer."
        result["inappProcessingPurchases"] = "Traitement des achats intégrés…"
        result["inappRestoringPurchases"] = "Restauration des achats intégrés…"
        result["inappSubscriptionMovedTitle"] = "Abonnement transféré"
        result["inappSubscriptionMovedMessage"] = "Votre abonnement est désormais rattaché à ce compte."
        result["inappSubscriptionMoveFailedTitle"] = "Impossible de transférer l’abonnement"
        result["inappSubscriptionMoveFailedMessage"] = "Veuillez contacter l’assistance : nous le transférerons pour vous."
        result["inappPurchasesDisabledTitle"] = "Achats intégrés désactivés"
        result["inappPurchasesDisabledMessage"] = "Veuillez activer les achats intégrés dans Réglages."
        result["inappPurchasesRestored"] = "Vos achats intégrés ont été restaurés."
        result["inappNothingToRestore"] = "Aucun achat intégré à restaurer n’a été trouvé."
        result["inappRestoreCompleted"] = "Restauration des achats terminée."
        result["inappLegacyPurchases"] = "Anciens achats intégrés"
        // One slot for the owning account: format("X") gives "L’abonnement App Store de cet
        // appareil appartient à X. …".
        result["inappSubscriptionOtherAccountMessage"] = "L’abonnement App Store de cet appareil appartient à %s. Connectez-vous à ce compte pour l’utiliser, ou contactez l’assistance pour le transférer sur ce compte. Votre identifiant Apple ne peut détenir qu’un seul abonnement pour cette app : un nouvel achat ici n’aboutira pas."
        // Two slots: the plan first, then the owning account.
        result["inappSubscriptionOtherAccountPlanMessage"] = "L’abonnement App Store de cet appareil (%1\$s) appartient à %2\$s. Connectez-vous à ce compte pour l’utiliser, ou contactez l’assistance pour le transférer sur ce compte. Votre identifiant Apple ne peut détenir qu’un seul abonnement pour cette app : un nouvel achat ici n’aboutira pas."
        result["inappAnotherAccount"] = "un autre compte"
        result["userProviderEmailSignin"] = "Connexion par e-mail"
        result["userProviderGoogleSignin"] = "Connexion avec Google"
        result["userNoName"] = "Sans nom"
        result["userAccountDataTitle"] = "Données du compte"
        result["userMergeLocalDataMessage"] = "Des données existent déjà sur cet appareil. Voulez-vous les fusionner avec votre compte ?"
        result["popupResetActionsMessage"] = "Voulez-vous vraiment rétablir les actions par défaut ?"
        result["addNote"] = "Ajouter une note"
        result["webGoBack"] = "Page précédente"
        result["webGoForward"] = "Page suivante"
        result["webShareLink"] = "Partager le lien"
        result["webViewInBrowser"] = "Ouvrir dans le navigateur"
        result["webReloadPage"] = "Recharger la page"
        // Also uses U+2019 in "d’informations".
        result["textEditNotEnoughInput"] = "Veuillez saisir plus d’informations."
        // "1j et 5j" is written without spaces, unlike "1 jour" elsewhere.
        result["alertChartRangeFooter"] = "Pour 1j et 5j, seules les actions du S&P 500 et les actions tendance sont prises en charge."
        // strategyIf is a bare lowercase "si", while strategyThen and strategyElse include " :" in
        // the value.
        result["strategyIf"] = "si"
        result["strategyThen"] = "alors :"
        result["strategyElse"] = "sinon :"
        result["cryptoNativeSol"] = "SOL natif"
        // format(4) gives "4 sous-catégories".
        result["categorySubcategoryCount"] = "%d sous-catégories"
        // format("42") gives "ID : 42".
        result["userIdFormat"] = "ID : %s"
        result["stockAlertTriggeredStatus"] = "Déclenchée"
        result["chartRangeOneDay"] = "1 jour"
        result["chartRangeFiveDays"] = "5 jours"
        result["chartRangeOneMonth"] = "1 mois"
        result["chartRangeThreeMonths"] = "3 mois"
        result["chartRangeSixMonths"] = "6 mois"
        result["chartRangeFiveYears"] = "5 ans"
        result["chartRangeOneMinute"] = "1 minute"
        result["chartRangeFiveMinutes"] = "5 minutes"
        result["chartRangeFifteenMinutes"] = "15 minutes"
        result["chartRangeThirtyMinutes"] = "30 minutes"
        result["chartRangeOneHour"] = "1 heure"
        result["stockBacktestingOptionsTitle"] = "Options du backtesting"
        result["stockBacktestingResultTitle"] = "Résultat du backtesting"
        result["stockBacktestingStrategyDetails"] = "Détails de la stratégie"
        result["stockBacktestingSections"] = "Sections du backtesting"
        result["stockComparisonGroupTechnology"] = "Technologie"
        result["cryptoComparisonGroupTopCoins"] = "Principales cryptos"
        result["cryptoComparisonGroupTopTokens"] = "Principaux jetons"
        // Uses the typographic apostrophe U+2019 in "d’enregistrer".
        result["portfolioChangedDuringEdit"] = "Le portefeuille ou la position a changé sur un autre appareil. Votre modification reste ouverte. Vérifiez le portefeuille actuel avant d’enregistrer."
        result["regionAiUnavailable"] = "Les fonctionnalités d'IA ne sont pas disponibles dans votre région."
        result["regionCommunityUnavailable"] = "Les fonctionnalités communautaires ne sont pas disponibles dans votre région."
        result["authSigninCodeTitle"] = "Code de connexion"
        // format("x") gives "Nous avons envoyé un code de connexion à 6 chiffres à x. Saisissez-le
        // ci-dessous."
        result["authSigninCodeSent"] = "Nous avons envoyé un code de connexion à 6 chiffres à %s. Saisissez-le ci-dessous."
        result["authSigninCodeWait"] = "Un code vient d'être envoyé. Vérifiez votre boîte de réception et saisissez-le ci-dessous, ou réessayez dans une minute."
        result["authSigninCodePlaceholder"] = "Code à 6 chiffres"
        result["authSigninCodeInvalid"] = "Ce code est incorrect. Vérifiez-le et réessayez."
        result["authSigninCodeExpired"] = "Ce code a expiré. Touchez Renvoyer le code pour en recevoir un nouveau."
        result["authResendCode"] = "Renvoyer le code"
        result["authEmailResetLinkInstead"] = "M'envoyer un lien de réinitialisation"
        result["authSetNewPasswordTitle"] = "Définir un nouveau mot de passe"
        result["authSetNewPasswordMessage"] = "Vous êtes connecté. Choisissez un mot de passe pour la prochaine fois, ou passez cette étape : vous pourrez toujours vous connecter avec un code envoyé par e-mail."
        result["authNotNow"] = "Plus tard"
        result["authConfirmEmailTitle"] = "Confirmez votre e-mail"
        // One slot for the address to confirm; "6 chiffres" is fixed text.
        result["authConfirmEmailMessage"] = "Pour que vos données restent synchronisées et profiter de tout ce que comprend votre abonnement, confirmez %s avec un code à 6 chiffres envoyé par e-mail. Aucun mot de passe requis."
        result["authSendCode"] = "Envoyer le code"
        // "une heure" and "10 dernières minutes" are fixed text.
        result["authSigninCodeTooMany"] = "Trop de codes ont été demandés pour cette adresse. Réessayez dans une heure. Un code reçu au cours des 10 dernières minutes fonctionne encore."
        // stockAiAnalysis and stockAiPortfolioAnalysis repeat the text of aiAnalysis and
        // aiPortfolioAnalysis in fill4 under other keys.
        result["stockAiAnalysis"] = "Analyse IA"
        result["stockAiPortfolioAnalysis"] = "Analyse IA du portefeuille"
        result["aiAnalysisIntro"] = "Obtenez une analyse générée par IA de la performance récente, des fondamentaux et des risques de cette action."
        result["aiTryAgain"] = "Réessayer"
        result["aiAnalysisDisclaimer"] = "Généré par IA à titre informatif uniquement. Ceci n'est pas un conseil financier — le contenu peut comporter des inexactitudes ; vérifiez les informations importantes avant de prendre des décisions."
        result["aiPortfolioNoPositions"] = "Ce portefeuille ne contient pas encore de positions valorisées, il n'y a donc rien à analyser."
        result["plansBilledThroughGooglePlay"] = "Facturé via Google Play"
        result["plansPricesNotLoadedGooglePlay"] = "Impossible de charger les prix depuis Google Play. Vérifiez votre connexion et réessayez."
        result["notificationChannelStock"] = "Notifications boursières"
        result["notificationChannelStockDescription"] = "Notifications des alertes et actualités boursières"
        result["notificationChannelNewsDescription"] = "Actualités et informations du marché"
        result["selectNone"] = "Ne rien sélectionner"
        result["googlePlayUnavailable"] = "Google Play indisponible"
        result["purchaseRefreshFailed"] = "Impossible d'actualiser les achats. Veuillez réessayer."
        // Same sentence shape as inappSubscriptionBilledElsewhere in fill6, with one slot for
        // where billing happens.
        result["googlePlaySubscriptionBilledElsewhere"] = "Votre abonnement actif est facturé via %s. Gérez-le ou résiliez-le là-bas avant de souscrire un abonnement Google Play."
        result["purchaseThankYou"] = "Merci pour votre achat !"
        result["positionType"] = "Type de position"
        result["unableToLoadPurchases"] = "Impossible de charger les achats"
        result["purchaseUnavailable"] = "Achat indisponible"
        // One slot with typographic apostrophes; the Plan variant below has two slots, plan first,
        // then account.
        result["googlePlaySubscriptionOtherAccountMessage"] = "L’abonnement Google Play de cet appareil appartient à %s. Connectez-vous à ce compte pour l’utiliser, ou contactez l’assistance pour le transférer sur ce compte. Votre compte Google ne peut détenir qu’un seul abonnement pour cette app : un nouvel achat ici n’aboutira pas."
        result["durationOneWeek"] = "1 semaine"
        result["sendMessage"] = "Envoyer un message"
        result["document"] = "Document"
        result["googlePlaySubscriptionOtherAccountPlanMessage"] = "L’abonnement Google Play de cet appareil (%1\$s) appartient à %2\$s. Connectez-vous à ce compte pour l’utiliser, ou contactez l’assistance pour le transférer sur ce compte. Votre compte Google ne peut détenir qu’un seul abonnement pour cette app : un nouvel achat ici n’aboutira pas."
        result["googlePlayConnectFailed"] = "Impossible de se connecter à Google Play. Veuillez réessayer."
        result["googlePlayPricesFailed"] = "Impossible de charger les prix Google Play. Veuillez réessayer."
        result["googlePlayNoProducts"] = "Aucun produit n'est disponible sur Google Play. Veuillez réessayer plus tard."
        result["purchaseInProgress"] = "Un achat est déjà en cours. Veuillez patienter jusqu'à la fin."
        result["virtualFundUnavailable"] = "Les achats de fonds virtuels sont actuellement indisponibles sur Android."
        result["googlePlayBillingStartFailed"] = "Impossible de démarrer Google Play Billing. Veuillez actualiser les prix et réessayer."
        result["purchaseStartFailed"] = "Impossible de lancer l'achat. Veuillez réessayer."
        result["googlePlaySubscriptionCheckFailed"] = "Impossible de vérifier votre abonnement Google Play actuel. Veuillez réessayer."
        result["googlePlaySubscriptionPending"] = "Un achat d'abonnement Google Play est toujours en attente. Veuillez patienter jusqu'à la fin avant de changer de formule."
        result["googlePlayMultipleSubscriptions"] = "Plusieurs abonnements Google Play actifs ont été trouvés. Veuillez contacter l'assistance avant de changer de formule."
        result["googlePlaySubscriptionAlreadyActive"] = "Cet abonnement Google Play est déjà actif. Votre achat a été restauré."
        result["subscriptionCurrentlyUnavailable"] = "Cet abonnement est actuellement indisponible. Veuillez actualiser et réessayer."
        result["googlePlaySubscriptionUnidentified"] = "Impossible d'identifier votre abonnement Google Play actuel. Veuillez contacter l'assistance."
        result["googlePlayBillingOpenFailed"] = "Impossible d'ouvrir Google Play Billing. Veuillez réessayer."
        // Last entry of fill8; fill9 adds the remaining purchase messages.
        result["planChangeScheduled"] = "Votre changement de formule est programmé et prendra effet à la fin de la période de facturation en cours."
    }


    /**
     * Ninth and last step build() runs, so its keys come last in iteration, and any key it repeats
     * from an earlier step would keep the earlier position but take this value.
     */
    private fun fill9(result: MutableMap<String, String>) {
        // The purchase outcome messages are fixed text with no slots.
        result["googlePlayNoPurchase"] = "Google Play n'a renvoyé aucun achat. Veuillez actualiser les achats et réessayer."
        result["purchaseAlreadyOwnedRefreshed"] = "Vous possédez déjà cet achat. Vos achats ont été actualisés."
        result["purchaseAlreadyOwnedRestoreFailed"] = "Vous possédez déjà cet achat, mais Google Play n'a pas pu le restaurer. Veuillez réessayer."
        result["googlePlayPurchaseFailed"] = "Google Play n'a pas pu finaliser l'achat. Veuillez réessayer."
        result["purchaseNotDelivered"] = "Cet achat n'a pas pu être livré. Veuillez contacter l'assistance."
        // "Premium" stays untranslated inside the sentence.
        result["purchasePendingApproval"] = "Votre achat est en attente de validation du paiement. Premium sera activé une fois le paiement effectué."
        // A raw string: trimMargin removes everything up to and including the "|" on each line,
        // drops the blank first line after the opening quotes, and joins the rest with real line
        // feeds. Raw strings process no escapes, and this text has no "$", so no template applies.
        result["inappAutoRenewableSubscriptionGooglePlay"] = """
        |Abonnement à renouvellement automatique :
        |• Le paiement sera débité de votre compte à la confirmation de l'achat
        |• L'abonnement se renouvelle automatiquement, sauf si le renouvellement automatique est désactivé au moins 24 heures avant la fin de la période en cours
        |• Vous pouvez gérer vos abonnements et désactiver le renouvellement automatique dans les Réglages de votre compte après l'achat
        |• Aucun abonnement n'est nécessaire pour utiliser l'app
        |• Pour ne pas être facturé des frais d'abonnement récurrents, annulez avant la fin de la période d'essai gratuit""".trimMargin()
    }

    // Collects every French entry, keeping insertion order.
    fun build(): Map<String, String> {
        // A new LinkedHashMap on each call, so callers never share a map and the order of the fill
        // calls below is the iteration order of the result.
        val map = LinkedHashMap<String, String>()
        // Runs first, so fill1's general labels lead the iteration.
        fill1(map)
        fill2(map)
        fill3(map)
        fill4(map)
        fill5(map)
        fill6(map)
        fill7(map)
        fill8(map)
        // Runs last; for a key written in more than one step, the value stored here or by the
        // latest earlier step is the one returned.
        fill9(map)
        // Returned typed as a read-only Map, but the object is the LinkedHashMap built above, so
        // its order is kept.
        return map
    }
}
