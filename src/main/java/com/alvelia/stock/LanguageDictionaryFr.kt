package com.alvelia.stock

/**
 * The values are French text, which the IDE spell checker would otherwise flag on almost every
 * line of this object.
 */
@Suppress("SpellCheckingInspection")
object LanguageDictionaryFr {

    /**
     * The map is created empty on first access, and lazy guards only that creation. It is a plain
     * MutableMap from mutableMapOf, so every reader and writer in the process shares one instance.
     * Writes from several threads need outside locking.
     */
    val dictionary: MutableMap<String, String> by lazy { mutableMapOf() }

    /**
     * Writes into the map the caller passes in, not into dictionary. Each assignment replaces any
     * earlier value for the same key, so if a key is set twice the later line wins. Keys match
     * exactly and case-sensitively, so "Import" and a lowercase "import" would be two separate
     * entries.
     */
    private fun fill1(result: MutableMap<String, String>) {
        result["removeAd"] = "Supprimer les pubs"
        result["year"] = "An" // 年
        result["years"] = "Ans"
        result["quarter"] = "Trimestre"
        result["quarters"] = "Trimestres"
        result["month"] = "Mois"
        // French uses the same word for one and several months, but both keys are kept so a lookup
        // of either form finds an entry. The same holds for ageMonth and ageMonths, countTime and
        // countTimes, and following and followings.
        result["months"] = "Mois"
        result["day"] = "Jour"
        result["days"] = "Jours"
        result["hour"] = "Heure"
        result["hours"] = "Heures"
        result["minute"] = "Minute"
        result["minutes"] = "Minutes"
        result["second"] = "Seconde"
        result["seconds"] = "Secondes"

        // The age and duration keys are kept apart from year, minute and the other unit names even
        // where the French matches. This lets age and duration wording change without touching the
        // plain units. The numbered comments count entries within each group: six age keys and two
        // duration keys.
        result["ageYear"] = "An" // 岁 1/6 years old / age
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
        // Values are Kotlin double-quoted literals. An apostrophe needs no escape, but a "$" would
        // start a string template and a backslash an escape sequence, so either must be escaped if
        // a new value contains it.
        result["today"] = "Aujourd'hui"
        result["tomorrow"] = "Demain"
        result["yesterday"] = "Hier"
        result["now"] = "Maintenant"
        result["ago"] = "auparavant"

        // The ten base colours are numbered 1/10 to 10/10 in their comments, and the next block
        // adds six more numbered 1 to 6. colorPurple and colorViolet both map to "Violet", so the
        // two show the same French text.
        result["colorWhite"] = "Blanc" // 白 1/10
        result["colorBlack"] = "Noir" // 黑 2/10
        result["colorRed"] = "Rouge" // 红 3/10
        result["colorOrange"] = "Orange" // 橙 4/10
        result["colorYellow"] = "Jaune" // 黄 5/10
        result["colorGreen"] = "Vert" // 绿 6/10
        result["colorBlue"] = "Bleu" // 蓝 7/10
        result["colorPurple"] = "Violet" // 紫 8/10
        result["colorVermilion"] = "Vermillon" // 朱 9/10
        result["colorAmber"] = "Ambre" // 琥 10/10

        // This block extends the ten base colours. Its counter restarts at 1 rather than
        // continuing from 11.
        result["colorChartreuse"] = "Chartreuse" // 黄绿 1
        result["colorTeal"] = "Bleu sarcelle" // 青 2
        result["colorViolet"] = "Violet" // 紫罗兰 3
        result["colorMagenta"] = "Magenta" // 品 4
        result["colorIndigo"] = "Indigo" // 靛 5
        result["colorPink"] = "Rose" // 粉 6

        result["scrollToTop"] = "Haut de page" // 上
        result["scrollToBottom"] = "Bas de page" // 下

        result["customerService"] = "Service client" // 客服
        result["customerContactUs"] = "Nous contacter"
        // French typography puts a space before "?" and "!", as here and in "Synchronisation
        // terminée !". Removing it changes the displayed text. The lowercase first letter is part
        // of the value and is shown as written.
        result["customerServiceStillHaveQuestion"] = "encore des questions ?"
        result["customerServiceHaveQuestion"] = "Des questions ?"
        result["customerServiceSupport"] = "Assistance"

        // The ellipsis is the single character "…", not three periods. The values under the
        // WithEllipse keys end with the same character.
        result["dataSyncSyncingData"] = "Synchronisation des données…" // 同步数据
        result["dataSyncSyncingDone"] = "Synchronisation terminée !" // 同步完成
        result["dataSyncSynced"] = "Données synchronisées"

        result["homePage"] = "Accueil" // 首页
        result["homeWidgets"] = "Widgets d'accueil" // 首页小组件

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
        result["setting"] = "Réglage" // 设置
        result["settings"] = "Réglages" // 设置
        result["knowledgeCenter"] = "Centre de connaissances" // 知识中心
        result["pdf"] = "PDF" // pdf
        result["report"] = "Rapport" // 报告
        result["reports"] = "Rapports" // 报告

        result["viewAllWithEllipse"] = "tout afficher…" // 查看所有
        result["viewDetailWithEllipse"] = "voir les détails…" // 查看详情
        result["viewReport"] = "Voir le rapport" // 查看报告
        result["exportData"] = "Exporter les données" // 导出数据
        result["exportCSV"] = "Exporter en CSV" // 导出CSV
        result["favoriteActions"] = "Actions favorites" // 收藏的快捷操作
        result["favoriteWidgets"] = "Widgets" // 收藏的小组件
        result["homeWidgetArrange"] = "Organiser l'accueil" // 首页整理
        result["homeWidgetCustomize"] = "Personnaliser l'accueil" // 首页自定义
        result["homeWidgetsSettings"] = "Réglages des widgets d'accueil" // 首页设置
        result["quickActions"] = "Actions rapides" // 快捷操作
        result["customize"] = "Personnaliser" // 自定义
        result["customizeActions"] = "Personnaliser les actions" // 快速操作全局自定义

        result["textEditor"] = "Éditeur de texte" // 文字编辑器
        result["miscellaneous"] = "Divers" // 杂项
        result["misc"] = "Divers"
        result["language"] = "Langue" // 语言
        result["country"] = "Pays" // 国家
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
        // The margin keys reuse the words for top, bottom, left and right under separate names. A
        // page-margin label can then differ from the general direction words at top, left and
        // right.
        result["marginTop"] = "Haut" // 顶部
        result["marginBottom"] = "Bas" // 底部
        result["marginLeft"] = "Gauche" // 左
        result["marginRight"] = "Droite" // 右
        result["marginHeader"] = "En-tête" // 页眉
        result["marginFooter"] = "Pied de page" // 页脚
        result["friend"] = "Ami" // 朋友
        result["friends"] = "Amis"
        result["follow"] = "Suivre" // 关注
        result["following"] = "Abonnements"
        result["followed"] = "Suivi"
        result["followers"] = "Abonnés" // 追随者
        result["followings"] = "Abonnements"
        result["email"] = "E-mail" // 电邮
        result["sms"] = "SMS" // 短信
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
        result["place"] = "Lieu" // 地点
        result["places"] = "Lieux" // 地点
        result["ratio"] = "Ratio" // 比率
        result["reference"] = "Référence" // 引用
        result["photo"] = "Photo"
        result["icon"] = "Icône"
        result["photos"] = "Photos"
        result["takePhoto"] = "Prendre une photo" // 拍照
        result["choosePhoto"] = "Choisir une photo" // 选取照片
        result["remvoePhoto"] = "Supprimer la photo" // 移除照片
        result["photoLibrary"] = "Bibliothèque" // 照片库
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
        result["time"] = "Heure" // 时间
        result["timer"] = "Minuteur" // 定时器
        result["running"] = "En cours" // 运行中
        result["size"] = "Taille" // 大小
        result["countTime"] = "Fois" // 次数
        result["countTimes"] = "Fois"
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
        result["weightFood"] = "Poids - Nourriture" // weight
        result["measureUnit"] = "Unité" // 测量单位
        result["pattern"] = "Motif" // 样式
        result["charts"] = "Graphiques" // 图表 -- chart multi
        result["large"] = "Grand" // 大
        result["small"] = "Petit" // 小
        result["medium"] = "Moyen" // 中号
        result["brightness"] = "Luminosité" // 亮度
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
        result["ok"] = "OK" // 好的
        result["confirm"] = "Confirmer" // 确认
        // The value stops before the verb and has no trailing space or question mark. Whatever is
        // joined after it has to supply both.
        result["confirmationPrefix"] = "Voulez-vous vraiment"
        result["cancel"] = "Annuler"
        result["close"] = "Fermer"
        result["dismiss"] = "Fermer" // 关闭
        result["frequentlyUsed"] = "Fréquemment utilisés" // 常用
        result["featureRequest"] = "Demande de fonctionnalité" // 功能请求
        result["actionAlert"] = "Alerte d'action" // 行动警报

        result["save"] = "Enregistrer" // 保存
        result["saved"] = "Enregistré"
        // saving shares "Enregistrement" with record, and upload shares "Envoyer" with submit.
        // Each key still holds its own copy of the text, so editing one leaves the other
        // unchanged.
        result["saving"] = "Enregistrement" // 保存中
        result["change"] = "Modifier" // 变化
        result["changed"] = "Modifié"
        result["modify"] = "Modifier" // 修改
        result["modified"] = "Modifié"
        result["update"] = "Mettre à jour" // 更新
        result["updated"] = "Mis à jour"
        result["submit"] = "Envoyer" // 提交
        result["menu"] = "Menu" // 菜单
        // change, modify and edit all map to "Modifier", and changed and modified both map to
        // "Modifié". Separate keys let one of them be reworded without affecting the others.
        result["edit"] = "Modifier" // 编辑
        result["select"] = "Sélectionner" // 选择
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
        // has and have both start with a capital letter ("A", "Ont"), like the other values, so
        // any sentence built from them receives them capitalised.
        result["has"] = "A" // 有 (单数)
        result["have"] = "Ont" // 有 (复数)
        result["frequency"] = "Fréquence" // 频率
        result["address"] = "Adresse" // 地址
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
        result["tap"] = "Toucher" // 敲击
        result["pan"] = "Glisser" // 平移
        result["pinch"] = "Pincer" // 捏合
        result["rotate"] = "Tourner" // 转动
        result["rotation"] = "Rotation" // 旋转
        result["doubleClick"] = "Double clic" // 双击
        result["singleClick"] = "Clic simple" // 单击
        result["publish"] = "Publier" // 出版
        result["upload"] = "Envoyer" // 上载
        result["processing"] = "Traitement" // 处理中
        result["preparing"] = "Préparation" // 准备...
        result["extraLarge"] = "Très grand" // 特大号
        result["lastUpdated"] = "Dernière mise à jour" // 上一次更新
        result["releaseToRefresh"] = "Relâchez pour actualiser" // 释放刷新
        result["pullDownToRefresh"] = "Tirez pour actualiser" // 下拉刷新
        result["displayName"] = "Nom d'affichage" // 显示名称
        result["myStuff"] = "Mes éléments" // 我的东西
        result["actionRefreshData"] = "Actualiser les données" // 更新数据
        result["percentage"] = "Pourcentage" // 百分比
        result["clickToAdd"] = "touchez pour ajouter" // 点击添加
        result["clickToLogin"] = "touchez pour vous connecter" // 点击登录
        result["leader"] = "Leader" // 领先
        result["leaders"] = "Leaders"
        result["leaderboard"] = "Classement" // 排行榜
        result["navigation"] = "Navigation" // 导航
        result["viewPdfReport"] = "Afficher le rapport PDF" // 浏览PDF报告
        result["textListSelectEmptyText"] = "Utiliser un texte vide" // 使用空文本
        // chart
        result["chartOverview"] = "Aperçu" // 概要
        // The chart keys carry a chart prefix so chart screens have their own entries.
        // chartDateRange, chartOverview and chartConfigComparison repeat the text of dateRange,
        // overview-style wording and comparison, but each can change on its own.
        result["chartReplay"] = "Relecture" // 回放
        result["chartAxisTypePrice"] = "Prix" // 価格
        result["chartAxisTypePercentage"] = "Pourcentage" // パーセント
        result["chartReplaySpeed"] = "Vitesse de relecture" // 再生スピード
        result["chartReplayProgress"] = "Progression de la relecture" // 再生
        result["chartDateRange"] = "Plage de dates" // 日付範囲
        result["chartConfigLineWidth"] = "Épaisseur de ligne" // 線の太さ
        result["chartConfigLineType"] = "Type de ligne" // 線の種類
        result["chartConfigChartScale"] = "Échelle du graphique" // 目盛り
        result["chartConfigChartScaleType"] = "Type d'échelle" // スケール
        result["chartConfigChartScaleLinear"] = "Linéaire" // 線形
        result["chartConfigChartScaleLog"] = "Log" // 対数
        result["chartConfigOrdinateAxis"] = "Axe des ordonnées" // 縦軸
        result["chartConfigComparison"] = "Comparaison" // 比較
        result["chartConfigTimeFrame"] = "Unité de temps" // time-frame
        result["chartConfigBackgroundColor"] = "Couleur de fond" // 背景色
        result["chartConfigFullscreenChart"] = "Graphique plein écran" // 全画面
        result["chartConfigArea"] = "Zone du graphique" // エリア
        result["chartConfigAreaColor"] = "Couleur de la zone" // 色
        result["chartConfigAreaGradient"] = "Dégradé de la zone" // グラデーション
        result["chartConfigColorUpDownArea"] = "Colorer zones hausse / baisse" // 色
        result["chartConfigShowVolume"] = "Afficher le volume" // ボリューム
        result["chartConfigVolumeSMA"] = "SMA du volume" // SMA
    }
}
