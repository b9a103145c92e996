/*
 * Builds a Spanish string table, mapping identifier keys to display text. Each private fill step
 * writes literal entries into a map it is given and reads nothing back. Build creates one
 * LinkedHashMap, runs the nine steps in numeric order and returns it, so nothing passes between
 * steps except that map. Some values contain java.util.Formatter placeholders such as %s, %d, %.2f
 * or the positional %1$s form, and others are plain text. Because a second put to the same key
 * replaces the value, the order of the fill calls decides which text wins for any key written
 * twice.
 */
package com.alvelia.stock

/**
 * A Kotlin object, so the runtime holds a single instance created on first access and there is no
 * constructor to call. It has no fields: every entry exists only as a string literal inside the
 * fill steps, and build is the one public member. Nothing is cached. Each build call allocates a
 * new map and runs all nine fill steps again, so calling build once per lookup repeats the whole
 * fill each time.
 */
object LanguageDictionaryEs {

    /**
     * First of the nine fill steps and the first one build calls, so its keys take the earliest
     * positions when the result is iterated. It holds general vocabulary: time units, colors,
     * common nouns and verbs, and the start of the chart configuration labels. If a later step
     * writes one of these keys again, the later text replaces this one, but the key keeps the
     * position it got here.
     */
    private fun fill1(result: MutableMap<String, String>) {

        // The first key inserted, so it comes first when the built map is iterated. Values are
        // stored exactly as written, because build does no trimming or normalization. A stray
        // space inside the quotes would therefore reach the screen unchanged.
        result["removeAd"] = "Eliminar anuncios"

        // Time Label
        result["year"] = "Año"
        // Singular and plural forms sit under separate keys, year and years. Nothing in this
        // object counts anything, so choosing between them by quantity happens wherever the map is
        // read. For example, a count of 1 would take year (Año) and a count of 3 would take years
        // (Años). The same pairing repeats for quarter, month, day, hour, minute and second.
        result["years"] = "Años"

        // Trimestre and Trimestres are the noun pair. The adjective forms for quarterly periods,
        // such as dateRangeTypeQuarterly and stockFinancialQuarterly, hold Trimestral under their
        // own keys, so rewording this noun does not touch them.
        result["quarter"] = "Trimestre"
        result["quarters"] = "Trimestres"

        result["month"] = "Mes"
        result["months"] = "Meses"

        // The accented í is stored as a Unicode character inside the literal. The Kotlin compiler
        // reads source files as UTF-8 by default, so the file must stay in that encoding. Saved in
        // another encoding, Día and every other accented value would come out as different
        // characters at runtime.
        result["day"] = "Día"
        result["days"] = "Días"

        // The hour key and the later time key both map to Hora. The keys are independent, so one
        // can be reworded without changing the other. A reverse lookup from the text Hora back to
        // a key cannot tell the two apart.
        result["hour"] = "Hora"
        result["hours"] = "Horas"

        // Minuto and Minutos are stored again under durationMinute and durationMinutes in the age
        // group below. Each copy is a separate literal, so editing one spelling leaves the other
        // as it was.
        result["minute"] = "Minuto"
        result["minutes"] = "Minutos"

        result["second"] = "Segundo"
        result["seconds"] = "Segundos"

        // Age Label
        result["ageYear"] = "Año"
        // durationMinute and durationMinutes sit under the Age Label heading, but source comments
        // have no effect on the map. Only the order of the put calls decides where a key falls
        // during iteration, and here these two land between ageYear and ageYears.
        result["durationMinute"] = "Minuto"
        result["durationMinutes"] = "Minutos"
        result["ageYears"] = "Años"

        result["ageMonth"] = "Mes"
        result["ageMonths"] = "Meses"

        result["ageDay"] = "Día"
        result["ageDays"] = "Días"

        // Simplified words
        result["color"] = "Color"
        result["info"] = "Información"
        result["week"] = "Semana"
        result["weeks"] = "Semanas"
        // today, tomorrow and yesterday hold only the words Hoy, Mañana and Ayer, with no date
        // placeholder. Any date shown beside them has to be joined outside this map.
        result["today"] = "Hoy"
        result["tomorrow"] = "Mañana"
        result["yesterday"] = "Ayer"

        result["now"] = "Ahora"
        // ago holds Hace with no placeholder. In Spanish this word comes before the amount, as in
        // Hace 3 días, so joining an amount and this word in English order would put the words the
        // wrong way round. The entry itself carries no marker for where the amount goes.
        result["ago"] = "Hace"

        // Colors
        result["colorWhite"] = "Blanco"
        result["colorBlack"] = "Negro"
        result["colorRed"] = "Rojo"
        result["colorOrange"] = "Naranja"
        result["colorYellow"] = "Amarillo"
        result["colorGreen"] = "Verde"
        result["colorBlue"] = "Azul"
        result["colorPurple"] = "Morado"
        result["colorVermilion"] = "Bermellón"
        result["colorAmber"] = "Ámbar"
        // Chartreuse and teal have no single common Spanish word here, so the values are two-word
        // descriptions. A label sized for one word needs room for Verde amarillento and Verde
        // azulado.
        result["colorChartreuse"] = "Verde amarillento"
        result["colorTeal"] = "Verde azulado"
        result["colorViolet"] = "Violeta"
        result["colorMagenta"] = "Magenta"
        // colorIndigo uses Añil. The ñ is a distinct Unicode letter, so a text search for the
        // ASCII spelling Anil will not find this value.
        result["colorIndigo"] = "Añil"
        result["colorPink"] = "Rosa"

        result["scrollToTop"] = "Ir arriba"
        result["scrollToBottom"] = "Ir abajo"
        result["customerService"] = "Atención al cliente"
        result["customerContactUs"] = "Contáctenos"
        // The opening ¿ and the closing ? are both part of the literal, as Spanish punctuation
        // requires. Code that wraps this value in its own question mark would show the mark twice.
        result["customerServiceStillHaveQuestion"] = "¿Aún tiene preguntas?"
        result["customerServiceHaveQuestion"] = "¿Preguntas?"
        result["customerServiceSupport"] = "Soporte"
        // This value ends with three ASCII periods. Some later entries, such as aiScreenerHint and
        // etfComparisonLoading, end with the single ellipsis character instead, so a search for
        // one form will not find the other.
        result["dataSyncSyncingData"] = "Sincronizando datos..."
        result["dataSyncSyncingDone"] = "¡Sincronización completada!"
        result["dataSyncSynced"] = "Datos sincronizados"
        result["homePage"] = "Inicio"
        // homeWidgets adds de inicio to Widgets, while favoriteWidgets further down is just
        // Widgets. They are separate keys even though one text is contained in the other.
        result["homeWidgets"] = "Widgets de inicio"

        // titleName and name both map to Nombre, and so do stockRSSName, stockLabelName and
        // boardName further down. Each is its own key, so changing one wording leaves the rest
        // alone.
        result["titleName"] = "Nombre"
        result["name"] = "Nombre"
        result["avatar"] = "Avatar"
        result["text"] = "Texto"
        result["sex"] = "Sexo"
        result["recent"] = "Reciente"
        result["previous"] = "Anterior"
        result["newCreated"] = "Nuevo"

        result["birthday"] = "Cumpleaños"
        result["history"] = "Historial"
        result["calendar"] = "Calendario"
        result["tools"] = "Herramientas"
        result["calculator"] = "Calculadora"
        // discussion translates as Debate. The same word is stored again under
        // stockSectionCategoryDiscussion, stockSectionDiscussion and stockDiscussion, each as a
        // separate literal.
        result["discussion"] = "Debate"
        result["dateRange"] = "Rango de fechas"
        // from and to are the bare words Desde and Hasta with no placeholder, so any range text is
        // assembled from them outside the map. dateRange above holds the heading Rango de fechas.
        result["from"] = "Desde"
        result["to"] = "Hasta"
        result["by"] = "Por"
        result["left"] = "Izquierda"
        result["right"] = "Derecha"
        result["paused"] = "En pausa"
        result["preview"] = "Vista previa"
        result["back"] = "Atrás"
        result["background"] = "Fondo"
        result["alert"] = "Alerta"
        result["alerts"] = "Alertas"
        result["setting"] = "Ajuste"
        result["settings"] = "Ajustes"
        result["knowledgeCenter"] = "Centro de conocimiento"
        // The value has the same three letters as the key, in uppercase. The entry still has to
        // exist for a lookup of pdf to succeed; the map never compares keys with values.
        result["pdf"] = "PDF"


        result["report"] = "Informe"
        result["reports"] = "Informes"

        // viewAllWithEllipse and viewDetailWithEllipse start with a lowercase letter and end in
        // three periods, unlike the capitalized labels around them. The casing is part of the
        // stored text, and nothing here capitalizes it.
        result["viewAllWithEllipse"] = "ver todo..."
        result["viewDetailWithEllipse"] = "ver detalles..."
        result["viewReport"] = "Ver informe"
        result["exportData"] = "Exportar datos"
        result["exportCSV"] = "Exportar CSV"
        result["favoriteActions"] = "Acciones favoritas"
        // favoriteWidgets holds only the loanword Widgets, while favoriteActions above spells out
        // Acciones favoritas. The two favorite labels are therefore not parallel in form.
        result["favoriteWidgets"] = "Widgets"
        result["homeWidgetArrange"] = "Organizar inicio"
        result["homeWidgetCustomize"] = "Personalizar inicio"
        result["homeWidgetsSettings"] = "Ajustes de widgets de inicio"
        result["quickActions"] = "Acciones rápidas"
        result["customize"] = "Personalizar"
        result["customizeActions"] = "Personalizar acciones"

        // textEditor is Editor de texto. editText in fill2 uses the verb form Editar texto under
        // its own key.
        result["textEditor"] = "Editor de texto"
        result["miscellaneous"] = "Varios"
        // miscellaneous and misc both map to Varios, and categoryName_misc in fill2 does too.
        // These are three keys with one word, each edited separately.
        result["misc"] = "Varios"

        result["language"] = "Idioma"
        result["country"] = "País"
        // feedback shares the text Comentarios with comments further down. The two keys stay
        // independent, so rewording one does not change the other.
        result["feedback"] = "Comentarios"
        result["news"] = "Noticias"
        result["description"] = "Descripción"
        result["cash"] = "Efectivo"
        result["note"] = "Nota"
        result["notes"] = "Notas"
        result["comment"] = "Comentario"
        result["comments"] = "Comentarios"
        result["actions"] = "Acciones"

        result["action"] = "Acción"
        result["quantity"] = "Cantidad"
        result["price"] = "Precio"
        // This key starts with an uppercase I, unlike the camelCase keys around it. Map keys match
        // only on exact string equality, so a lookup with import in lowercase does not find this
        // entry.
        result["Import"] = "Importar"
        // upgrade is Mejorar. upgradeToPremium in fill2 uses Actualizar plan, and update and
        // refresh use Actualizar, so English keys that look alike carry different Spanish verbs
        // here.
        result["upgrade"] = "Mejorar"
        result["languages"] = "Idiomas"
        result["category"] = "Categoría"
        result["categories"] = "Categorías"
        result["subCategory"] = "Subcategoría"
        result["subCategories"] = "Subcategorías"
        result["necessity"] = "Necesidad"
        result["section"] = "Sección"
        result["sections"] = "Secciones"
        result["group"] = "Grupo"
        result["groups"] = "Grupos"
        result["tag"] = "Etiqueta"
        result["tags"] = "Etiquetas"
        result["tagged"] = "Etiquetado"
        result["filter"] = "Filtro"
        result["filters"] = "Filtros"
        result["record"] = "Registro"
        result["records"] = "Registros"
        result["recordType"] = "Tipo de registro"
        result["type"] = "Tipo"
        result["types"] = "Tipos"
        result["valueRange"] = "Rango de valores"
        // clear is Borrar. clearAll, clearArticleHistory and textListSelectEmptyText use the same
        // verb or nearby wording under their own keys.
        result["clear"] = "Borrar"
        result["offset"] = "Desplazamiento"
        result["word"] = "Palabra"
        result["words"] = "Palabras"
        result["article"] = "Artículo"
        result["articles"] = "Artículos"
        result["tip"] = "Consejo"
        result["tips"] = "Consejos"
        result["title"] = "Título"
        result["notification"] = "Notificación"
        result["detail"] = "Detalle"
        result["details"] = "Detalles"
        result["location"] = "Ubicación"
        result["favorite"] = "Favorito"
        result["favorites"] = "Favoritos"
        result["page"] = "Página"
        result["pages"] = "Páginas"


        // The margin sides use masculine forms (Izquierdo, Derecho) that agree with an implied
        // masculine noun. left and right above use the feminine Izquierda and Derecha, so the two
        // sets are not interchangeable in Spanish text.
        result["marginTop"] = "Superior"
        result["marginBottom"] = "Inferior"
        result["marginLeft"] = "Izquierdo"
        result["marginRight"] = "Derecho"
        // marginHeader and marginFooter hold Encabezado and Pie de página; the footer value is a
        // three-word phrase in one literal.
        result["marginHeader"] = "Encabezado"
        result["marginFooter"] = "Pie de página"

        // friend and friends are the singular and plural pair Amigo and Amigos.
        // userInviteYourFriend in fill6 uses a plural object in its own sentence.
        result["friend"] = "Amigo"
        result["friends"] = "Amigos"
        result["follow"] = "Seguir"
        result["following"] = "Siguiendo"
        result["followed"] = "Seguido"
        result["followers"] = "Seguidores"
        // followers is Seguidores (people who follow) and followings is Seguidos (accounts being
        // followed). Swapping the two keys would reverse their meaning on screen.
        result["followings"] = "Seguidos"


        // email is spelled out as Correo electrónico, while sms keeps the uppercase abbreviation
        // SMS.
        result["email"] = "Correo electrónico"
        result["sms"] = "SMS"

        result["actionCopy"] = "Copiar"
        result["message"] = "Mensaje"
        result["messages"] = "Mensajes"


        result["account"] = "Cuenta"
        result["accounts"] = "Cuentas"
        // currency uses Divisa and currencies Divisas. stockCurrency and settingDefaultCurrency
        // later reuse Divisa under their own keys.
        result["currency"] = "Divisa"
        result["currencies"] = "Divisas"
        result["currencySymbol"] = "Símbolo de divisa"


        result["customization"] = "Personalización"
        result["customizations"] = "Personalizaciones"


        result["sound"] = "Sonido"

        result["manage"] = "Administrar"
        result["status"] = "Estado"
        result["chart"] = "Gráfico"
        result["music"] = "Música"
        // username, user, profile and userProfile are four keys with overlapping words.
        // userProfile joins two of them into one literal rather than building it from the others.
        result["username"] = "Nombre de usuario"
        result["user"] = "Usuario"
        result["profile"] = "Perfil"
        result["userProfile"] = "Perfil de usuario"
        result["currentAccount"] = "Cuenta actual"
        result["myProfile"] = "Mi perfil"
        result["password"] = "Contraseña"
        result["map"] = "Mapa"
        result["template"] = "Plantilla"
        result["place"] = "Lugar"
        result["places"] = "Lugares"
        result["ratio"] = "Ratio"
        result["reference"] = "Referencia"
        // photo and photos are the pair Foto and Fotos. The photo action keys that follow build
        // longer phrases around the same noun.
        result["photo"] = "Foto"
        result["icon"] = "Icono"

        result["photos"] = "Fotos"
        result["takePhoto"] = "Tomar foto"
        result["choosePhoto"] = "Elegir foto"
        result["remvoePhoto"] = "Eliminar foto"
        // photoLibrary maps to the single word Fototeca rather than a phrase.
        result["photoLibrary"] = "Fototeca"

        // alpha and photoAlpha both store Opacidad, which is not a word-for-word rendering of the
        // key. transparency uses Transparencia, so the three keys hold two different words.
        result["alpha"] = "Opacidad"
        result["photoAlpha"] = "Opacidad"
        result["shadow"] = "Sombra"
        result["transparency"] = "Transparencia"
        result["list"] = "Lista"
        result["lists"] = "Listas"
        result["relevance"] = "Relevancia"
        result["result"] = "Resultado"
        result["results"] = "Resultados"
        result["error"] = "Error"
        result["mask"] = "Máscara"

        result["all"] = "Todo"
        result["none"] = "Ninguno"

        result["simple"] = "Simple"


        result["date"] = "Fecha"
        // time shares Hora with hour above. date is Fecha.
        result["time"] = "Hora"
        result["timer"] = "Temporizador"
        result["running"] = "En curso"

        result["size"] = "Tamaño"
        // countTime and countTimes are the pair Vez and Veces for occurrences. count is Recuento.
        // If a quantity chooses between them outside the map, 1 reads countTime and 2 reads
        // countTimes.
        result["countTime"] = "Vez"
        result["countTimes"] = "Veces"
        result["count"] = "Recuento"
        result["duration"] = "Duración"


        // amount is Importe, the money sense. stockLabelAmount and researchAmount store the same
        // word, while quantity earlier is Cantidad.
        result["amount"] = "Importe"
        result["summary"] = "Resumen"
        result["tax"] = "Impuesto"
        result["paid"] = "Pagado"
        result["unpaid"] = "No pagado"
        result["general"] = "General"
        result["timeline"] = "Cronología"

        result["references"] = "Referencias"

        result["total"] = "Total"
        result["average"] = "Promedio"
        // min and max end with a period as abbreviations and carry accents, Mín. and Máx. They
        // contain no placeholder.
        result["min"] = "Mín."
        result["max"] = "Máx."
        result["sum"] = "Suma"

        // aggregateBy and the later groupBy both hold Agrupar por.
        result["aggregateBy"] = "Agrupar por"
        // top is the plural adjective Principales, so it reads as a heading over a ranked list.
        // marginTop, which names a side, is Superior.
        result["top"] = "Principales"

        result["popular"] = "Popular"


        result["key"] = "Clave"
        result["value"] = "Valor"
        result["others"] = "Otros"

        // The slash with a space on each side is part of the literal. Several later toggle labels
        // repeat the Mostrar / Ocultar pattern under their own keys.
        result["showHide"] = "Mostrar / Ocultar"
        result["jumpToDate"] = "Ir a la fecha"


        result["length"] = "Longitud"
        result["volume"] = "Volumen"
        result["temperature"] = "Temperatura"
        result["weight"] = "Peso"
        // weightFood keeps a hyphen with spaces between two words. The whole phrase is one value,
        // not two entries.
        result["weightFood"] = "Peso - Alimentos"
        result["measureUnit"] = "Unidad"
        result["pattern"] = "Patrón"

        result["charts"] = "Gráficos"

        // large, small and medium are masculine adjectives. extraLarge further down uses Extra
        // grande, which does not change with gender.
        result["large"] = "Grande"
        result["small"] = "Pequeño"
        result["medium"] = "Mediano"
        result["brightness"] = "Brillo"
        result["colorLight"] = "Claro"
        result["colorBright"] = "Brillante"
        result["colorDark"] = "Oscuro"
        result["colorGray"] = "Gris"
        // landscape and portrait are Horizontal and Vertical. chartChangedToLandscapeMessage and
        // chartChangedToPortraitMessage in fill6 spell the same modes out in full sentences.
        result["landscape"] = "Horizontal"
        result["portrait"] = "Vertical"
        // selected is the singular Seleccionado, while featured is the plural Destacados. They
        // agree with different implied nouns.
        result["selected"] = "Seleccionado"
        result["featured"] = "Destacados"
        result["deposit"] = "Depósito"
        result["withdraw"] = "Retiro"
        result["shopping"] = "Compras"
        result["help"] = "Ayuda"
        result["tutorials"] = "Tutoriales"

        // wordCount maps to Recuento, the same text as count, and not to a phrase that mentions
        // words.
        result["wordCount"] = "Recuento"
        result["photoFrame"] = "Marco"


        result["current"] = "Actual"
        result["comparison"] = "Comparación"

        result["noteworthy"] = "Destacado"

        result["later"] = "Más tarde"
        result["rate"] = "Tasa"

        result["passcode"] = "Código de acceso"

        result["yes"] = "Sí"
        result["no"] = "No"
        // ok holds Aceptar, the usual dialog button word, rather than a transliteration of the
        // key.
        result["ok"] = "Aceptar"
        result["confirm"] = "Confirmar"
        // This value is only the opening of a question. It starts with ¿, has no closing ? and no
        // placeholder. The rest of the sentence and the closing mark must be appended outside the
        // map; adding eliminar este registro? after a space gives a full question.
        result["confirmationPrefix"] = "¿Está seguro de que desea"
        result["cancel"] = "Cancelar"
        result["close"] = "Cerrar"
        result["dismiss"] = "Descartar"
        result["frequentlyUsed"] = "Usados con frecuencia"

        result["featureRequest"] = "Solicitar función"
        result["actionAlert"] = "Alerta de acción"


        // save, saved and saving are three verb forms under three keys. The change, modify and
        // update groups follow the same pattern, and none of them has a placeholder for the thing
        // being saved.
        result["save"] = "Guardar"
        result["saved"] = "Guardado"
        result["saving"] = "Guardando"
        result["change"] = "Cambiar"
        result["changed"] = "Cambiado"
        result["modify"] = "Modificar"
        result["modified"] = "Modificado"
        result["update"] = "Actualizar"
        result["updated"] = "Actualizado"

        result["submit"] = "Enviar"
        result["menu"] = "Menú"
        result["edit"] = "Editar"
        result["select"] = "Seleccionar"
        result["delete"] = "Eliminar"
        result["duplicate"] = "Duplicar"
        result["custom"] = "Personalizado"
        result["assign"] = "Asignar"
        result["removeAll"] = "Eliminar todo"
        result["search"] = "Buscar"
        result["searches"] = "Búsquedas"
        // refresh is Actualizar, the same text as update. releaseToRefresh and actionRefreshData
        // build on the same verb under other keys.
        result["refresh"] = "Actualizar"
        // remove is Eliminar, the same text as delete above. The map keeps both keys with their
        // own literals.
        result["remove"] = "Eliminar"
        result["replace"] = "Reemplazar"
        // has and have are the third-person singular Tiene and plural Tienen. The right one
        // depends on the number of the subject, which this map cannot see.
        result["has"] = "Tiene"
        result["have"] = "Tienen"
        result["frequency"] = "Frecuencia"
        result["address"] = "Dirección"
        // address1, address2 and address3 append a digit to the same label. The digit is fixed
        // text, not a placeholder.
        result["address1"] = "Dirección 1"
        result["address2"] = "Dirección 2"
        result["address3"] = "Dirección 3"
        result["geo"] = "Geo"
        result["other"] = "Otro"
        result["empty"] = "Vacío"
        result["done"] = "Listo"
        result["reset"] = "Restablecer"
        result["repeat"] = "Repetir"
        result["print"] = "Imprimir"
        result["share"] = "Compartir"
        // signIn, signOut and signUp. The later authSignIn, login and researchSignIn keys repeat
        // Iniciar sesión under separate names.
        result["signIn"] = "Iniciar sesión"
        result["signOut"] = "Cerrar sesión"
        result["signUp"] = "Registrarse"
        result["reply"] = "Responder"
        result["add"] = "Agregar"
        result["create"] = "Crear"

        result["increase"] = "Aumentar"
        result["decrease"] = "Disminuir"

        result["table"] = "Tabla"
        result["row"] = "Fila"
        result["column"] = "Columna"

        // tap, pan, pinch and rotate are gesture names given as infinitive verbs. rotation just
        // below is the noun Rotación.
        result["tap"] = "Tocar"
        result["pan"] = "Desplazar"
        result["pinch"] = "Pellizcar"
        result["rotate"] = "Girar"

        result["rotation"] = "Rotación"
        // doubleClick and singleClick are rendered with touch wording, Doble toque and Toque
        // simple, even though the keys say click.
        result["doubleClick"] = "Doble toque"
        result["singleClick"] = "Toque simple"

        result["publish"] = "Publicar"
        result["upload"] = "Subir"

        result["processing"] = "Procesando"
        result["preparing"] = "Preparando"

        result["extraLarge"] = "Extra grande"

        result["lastUpdated"] = "Última actualización"

        // releaseToRefresh and pullDownToRefresh are the two pull-to-refresh prompts. Both are
        // complete imperative phrases with no closing period.
        result["releaseToRefresh"] = "Suelte para actualizar"

        result["pullDownToRefresh"] = "Deslice hacia abajo para actualizar"

        result["displayName"] = "Nombre para mostrar"
        result["myStuff"] = "Mis cosas"
        result["actionRefreshData"] = "Actualizar datos"

        result["percentage"] = "Porcentaje"

        // clickToAdd and clickToLogin start in lowercase with the verb toque. The lowercase start
        // is stored as is, so these read as fragments rather than headings.
        result["clickToAdd"] = "toque para agregar"
        result["clickToLogin"] = "toque para iniciar sesión"


        result["leader"] = "Líder"
        result["leaders"] = "Líderes"
        // leaderboard is Clasificación. stockTradingLeaderboard in fill5 stores the same word
        // under its own key.
        result["leaderboard"] = "Clasificación"

        result["navigation"] = "Navegación"

        result["viewPdfReport"] = "Ver informe en PDF"

        result["textListSelectEmptyText"] = "Usar texto vacío"


        // The chart keys label chart screens. chartOverview is Resumen, the same text as summary
        // and several stock summary keys.
        result["chartOverview"] = "Resumen"
        result["chartReplay"] = "Reproducir"
        // chartAxisTypePrice and chartAxisTypePercentage repeat the text of price and percentage
        // under chart-specific keys. The axis choices can therefore be renamed without touching
        // the general labels.
        result["chartAxisTypePrice"] = "Precio"
        result["chartAxisTypePercentage"] = "Porcentaje"

        result["chartReplaySpeed"] = "Velocidad de reproducción"
        result["chartReplayProgress"] = "Progreso de reproducción"
        result["chartDateRange"] = "Rango de fechas"
        result["chartConfigLineWidth"] = "Grosor de línea"
        result["chartConfigLineType"] = "Tipo de línea"
        result["chartConfigChartScale"] = "Escala del gráfico"
        result["chartConfigChartScaleType"] = "Tipo de escala"
        // chartConfigChartScaleLinear and chartConfigChartScaleLog are feminine (Lineal,
        // Logarítmica) to agree with escala in chartConfigChartScale.
        result["chartConfigChartScaleLinear"] = "Lineal"
        result["chartConfigChartScaleLog"] = "Logarítmica"

        result["chartConfigOrdinateAxis"] = "Eje de ordenadas"
        result["chartConfigComparison"] = "Comparación"
        result["chartConfigTimeFrame"] = "Marco temporal"
        result["chartConfigBackgroundColor"] = "Color de fondo"
        result["chartConfigFullscreenChart"] = "Gráfico a pantalla completa"
        result["chartConfigArea"] = "Área del gráfico"
        result["chartConfigAreaColor"] = "Color del área del gráfico"
        result["chartConfigAreaGradient"] = "Degradado del área del gráfico"
        // The slash with spaces separates the rising and falling area wording inside one literal.
        result["chartConfigColorUpDownArea"] = "Colorear área alcista / bajista"
        result["chartConfigShowVolume"] = "Mostrar volumen"
        // SMA stays as the English abbreviation inside the Spanish phrase. This is the last entry
        // of fill1, and the chartConfig keys carry on in fill2 with no break in naming, so a step
        // boundary does not mark a change of subject.
        result["chartConfigVolumeSMA"] = "SMA de volumen"
    }

// Spanish translation entries for chart, authentication, sync, user, messages,
// in-app purchase, budget, category and stock-related strings.
    private fun fill2(result: MutableMap<String, String>) {
        // Continues the chartConfig keys from the end of fill1. Keys of one family can sit in two
        // steps, so a search for a key has to cover every step.
        result["chartConfigSystemRange"] = "Rango del sistema"
        result["chartConfigUnitPeriod"] = "Período unitario"
        result["chartIndicator"] = "Indicador"
        result["chartIndicators"] = "Indicadores"
        result["chartResetToDefault"] = "Restablecer valores predeterminados"
        result["chartConfigViewWatchlist"] = "Ver lista de seguimiento"
        result["chartConfigApplyToSystemChart"] = "Aplicar al gráfico del sistema"
        // A complete confirmation question with ¿ and ? included. Compare confirmationPrefix in
        // fill1, which holds only an opening fragment.
        result["chartConfigConfirmApplyToSystemChart"] = "¿Está seguro de que desea aplicar la configuración de gráfico seleccionada a la configuración del gráfico del sistema?"
        result["chartConfigAppliedToSystemChart"] = "Aplicado a la configuración del gráfico del sistema."
        result["chartConfigChartSettingName"] = "Nombre de la configuración del gráfico"
        // The \n escape puts a real newline character into the text after the first sentence, so
        // the second line starts with Sin embargo. The space before the escape stays at the end of
        // the first line.
        result["chartConfigCannotApplyToSystemChart"] = "No se puede renombrar la configuración del gráfico del sistema. \nSin embargo, puede modificar la configuración de gráfico del usuario y luego aplicarla a la configuración del sistema."
        result["chartConfigAdvancedChartNotavailable"] = "Gráfico avanzado no disponible, cambiando al gráfico normal..."
        // The interval list 1m / 5m / 15m / 30m is fixed text with no placeholder and no percent
        // sign, so a format call would leave it unchanged.
        result["chartConfigAdvancedChartForPremiumUser"] = "Los gráficos avanzados (1m / 5m / 15m / 30m / por hora / diario / semanal) están incluidos en todos los planes de pago. Suscríbase para usar esta función."
        result["chartReplayChart"] = "Reproducir gráfico"
        result["chartDrawShape"] = "Dibujar forma"
        result["chartViewChartImage"] = "Ver imagen del gráfico"
        result["chartZoomChart"] = "Ampliar gráfico"
        result["chartApplyUserChart"] = "Aplicar gráfico del usuario"
        result["chartAdvancedChart"] = "Gráfico avanzado"
        result["chartRotateChart"] = "Girar gráfico"
        result["chartSettings"] = "Ajustes del gráfico"
        // authSignIn and authSignUp repeat the text of signIn and signUp under an auth prefix, so
        // the sign-in screen labels can change without affecting the menu labels.
        result["authSignIn"] = "Iniciar sesión"
        result["authSignUp"] = "Registrarse"
        result["authResetPassword"] = "Restablecer contraseña"
        result["authEmailSignIn"] = "Iniciar sesión con correo"
        result["authSignInWith"] = "Iniciar sesión con"
        result["authSocialSignIn"] = "Inicio de sesión social"
        result["authGoogleSignIn"] = "Iniciar sesión con Google"
        result["authPasswordConfirm"] = "Confirmar contraseña"
        result["authSignInToMyAccount"] = "Iniciar sesión en mi cuenta"
        result["authTryDemoAccount"] = "Probar cuenta demo"
        result["authSignInError"] = "Error al iniciar sesión"
        result["authSignUpError"] = "Error al registrarse"
        result["authPasswordResetError"] = "Error al restablecer la contraseña"
        // %s is a java.util.Formatter placeholder for the recipient. Formatting with the argument
        // X gives Se ha enviado el correo para restablecer la contraseña a X. Formatting with no
        // argument throws MissingFormatArgumentException.
        result["authPasswordResetEmailSent"] = "Se ha enviado el correo para restablecer la contraseña a %s"
        result["authLoginWithGoogle"] = "Iniciar sesión con Google"
        // authSigninToMyAccount differs from authSignInToMyAccount above only in the case of the
        // letter I. Both keys exist with identical text, and each lookup matches only its own
        // spelling.
        result["authSigninToMyAccount"] = "Iniciar sesión en mi cuenta"
        result["authHintSigninToMyAccount"] = "¿Ya tiene una cuenta? Inicie sesión en su cuenta."
        result["authReadyStartUsingApp"] = "Listo, comience a usar la app"
        result["authHintTryDemoAccount"] = "¿Quiere conocer las funciones de la app con datos de demostración? Pruebe nuestra cuenta demo."
        // These hints put a question and a Toque instruction in one literal, so the tappable
        // action is not a separate piece. Highlighting only the action would need the text split
        // into another key.
        result["authHintSignIn"] = "¿Tiene cuenta? Toque para iniciar sesión"
        result["authHintSignUp"] = "¿No tiene cuenta? Toque para crear una"
        result["authHintForgetPassword"] = "¿Olvidó la contraseña? Toque para restablecerla"
        result["authInvalidPasswordConfirm"] = "La confirmación no coincide con la contraseña"
        result["syncing"] = "Sincronizando"
        result["forceSyncWithServer"] = "Forzar sincronización con el servidor"
        // syncNoDataSyncForDemoUser and featureNotAvailableForDemoUser describe limits for the
        // demo user. The second adds a sign-in instruction after a semicolon, in the same literal.
        result["syncNoDataSyncForDemoUser"] = "Sin sincronización en la nube para el usuario demo"
        result["featureNotAvailableForDemoUser"] = "Función no disponible para el usuario demo; inicie sesión con su propia cuenta"
        result["syncStatLastDownSyncDate"] = "Sincronización en tiempo real"
        result["syncStatLastSyncDate"] = "Última sincronización"
        result["syncStatLastLocalUpdateDate"] = "Última actualización"
        result["userEditProfile"] = "Editar perfil"
        // userSignoutAndDelete is the short action label. userConfirmSignOutAndDelete below is the
        // full question and says that the related data is removed too.
        result["userSignoutAndDelete"] = "Cerrar sesión y eliminar cuenta"
        result["userForceSyncData"] = "Forzar sincronización con el servidor"
        result["userForceSyncDataComplete"] = "¡Sincronización de datos completada!"
        result["userConfirmForceSyncData"] = "¿Está seguro de que desea forzar la sincronización de datos con el servidor?"
        result["userSimulateLoginAs"] = "Simular inicio de sesión como este usuario"
        result["userConfirmSignOut"] = "¿Está seguro de que desea cerrar sesión?"
        result["userConfirmSignOutAndDelete"] = "¿Está seguro de que desea cerrar sesión y eliminar su cuenta y todos los datos relacionados?"
        // sort, noSort, orderBy and groupBy. groupBy shares Agrupar por with aggregateBy, and the
        // by-prefixed keys that follow all start with Por.
        result["sort"] = "Ordenar"
        result["noSort"] = "Sin ordenar"
        result["orderBy"] = "Ordenar por"
        result["groupBy"] = "Agrupar por"
        result["byName"] = "Por nombre"
        result["byCount"] = "Por recuento"
        result["byDate"] = "Por fecha"
        result["byAuthor"] = "Por autor"
        result["clearAll"] = "Borrar todo"
        result["selectAll"] = "Seleccionar todo"
        result["sentVia"] = "Enviado a través de"
        // Starts in lowercase and ends with a period. settingAppIsUpToDate later holds the same
        // words without the period, so the two keys differ wherever punctuation matters.
        result["appIsUpToDate"] = "la app está actualizada."
        result["confirmSaveChange"] = "¿Guardar cambios?"
        result["changeNotSaved"] = "Cambios no guardados"
        result["chartDataNotAvailable"] = "datos del gráfico no disponibles"
        result["changeSaveMessage"] = "¿Desea guardar los cambios?"
        // confirmDeleteRecord and confirmRemoveRecord hold the same sentence, so delete and remove
        // confirmations read the same.
        result["confirmDeleteRecord"] = "¿Está seguro de que desea eliminar este registro?"
        result["confirmDeleteAllRecords"] = "¿Está seguro de que desea eliminar todos los registros?"
        result["confirmRemoveRecord"] = "¿Está seguro de que desea eliminar este registro?"
        result["confirmResetToDefault"] = "¿Está seguro de que desea restablecer los ajustes predeterminados?"
        result["confirmRemovePhoto"] = "¿Está seguro de que desea eliminar la foto?"
        result["confirmReplacePhoto"] = "¿Está seguro de que desea reemplazar la foto?"
        result["confirmRemoveAllPhotos"] = "¿Está seguro de que desea eliminar todas las fotos?"
        // This message has a product name written into the text and ends with a question. There is
        // no placeholder, so the name is fixed text.
        result["useStockAppForThisFeature"] = "Use la app Stock Master para esta función. ¿Continuar?"
        result["errorCannotDeleteCurrentRecord"] = "No se puede eliminar el registro actual; cambie el registro actual para poder eliminarlo."
        result["upgradeToPremiumVersion"] = "Esta función está incluida en todos los planes de pago. ¿Desea suscribirse ahora?"
        // The 5 minutos duration is written into the text and is not a placeholder. If the
        // rewarded period were set to another length, this message would keep saying five minutes
        // until the literal is edited.
        result["upgradeToPremiumRewarded"] = "Esta función está incluida en todos los planes de pago. ¿Suscribirse ahora o ver un anuncio con recompensa para activarla durante 5 minutos?"
        result["endUserLicenseAgreement"] = "Acuerdo de licencia de usuario final"
        result["connectionFailedTitle"] = "No se puede conectar a Internet"
        result["messageCurrentlyBeingUsed"] = "Este elemento está en uso."
        // The validation messages follow a pattern of problem, semicolon, then instruction.
        // messageNameEmpty here and stockMessageNameEmpty in fill4 differ in their verb
        // (introduzca, elija).
        result["messageEmailEmpty"] = "El correo electrónico está vacío; introduzca un correo válido"
        result["messageNameEmpty"] = "El nombre está vacío; introduzca un nombre válido"
        result["messageNameUsed"] = "El nombre elegido ya está en uso; elija otro nombre"
        // The exclamation messages carry both ¡ and !. Code that adds its own exclamation mark
        // would double the closing one.
        result["messageErrorOccurred"] = "¡Se ha producido un error!"
        result["messageNetworkError"] = "Error de red. Inténtelo de nuevo más tarde."
        result["messageErrorTryLater"] = "Se produjo un error. Inténtelo de nuevo más tarde."
        result["messageInputTextTooShort"] = "¡Introduzca un texto más largo!"
        result["messageInputValidData"] = "¡Introduzca datos válidos!"
        result["messageRecordIdentifierNotUnique"] = "El elemento ya existe; inténtelo de nuevo."
        result["messageRemoveAllRecords"] = "¿Está seguro de que desea eliminar todos los registros?"
        result["messageEmailNotSet"] = "¡No ha configurado su cuenta de correo electrónico!"
        result["messageSigninToAccount"] = "Inicie sesión en su cuenta. ¿Desea iniciar sesión ahora?"
        result["messageNotificationNotEnabled"] = "Las notificaciones no están activadas"
        // The -> arrows are plain ASCII characters separating setting names. They are not markup.
        result["messageNotificationEnabledInSetting"] = "En Ajustes del dispositivo: Notificaciones -> la app -> Permitir notificaciones"
        result["messageRestartAppToReflectLanguageChanges"] = "¡Idioma cambiado! Si aún ve textos sin cambiar, fuerce el cierre de la app y vuelva a abrirla para aplicar completamente el cambio de idioma"
        result["messageLoginRequired"] = "No ha iniciado sesión; inicie sesión para realizar esta operación."
        // Each value has a comma, a space and then a \n escape, so the text breaks onto a second
        // line. The space is left trailing at the end of the first line.
        result["messageContentRequired"] = "El contenido es obligatorio, \n¡Introduzca el contenido!"
        result["messageInvalidUsernamePassword"] = "Nombre de usuario o contraseña no válidos, \n¡Inténtelo de nuevo!"
        // A two-sentence request ending with an exclamation. It names the app generically and has
        // no placeholder.
        result["messageRateApp"] = "Si le gusta usar la app, ¿le importaría dedicar un momento a calificarla? ¡Su apoyo marca la diferencia!"
        result["myFavorite"] = "Mis favoritos"
        result["sendEmail"] = "Enviar correo electrónico"
        result["addToFavorites"] = "Agregar a favoritos"
        result["rateThisApp"] = "Calificar esta app"
        result["selectColor"] = "Seleccionar color"
        result["editText"] = "Editar texto"
        // chartNoZoom and chartAutoZoom keep the loanword zoom. The six zoom locations that follow
        // each spell out the vertical position first and the side second.
        result["chartNoZoom"] = "Sin zoom"
        result["chartAutoZoom"] = "Zoom automático"
        result["chartDraw"] = "Dibujar"
        result["chartLayout"] = "Diseño"
        // The six locations form a grid of top, middle and bottom on the left and right. Each
        // value names both the vertical position and the side in one phrase.
        result["chartZoomLocationTopLeft"] = "Arriba a la izquierda"
        result["chartZoomLocationMiddleLeft"] = "Centro a la izquierda"
        result["chartZoomLocationBottomLeft"] = "Abajo a la izquierda"
        result["chartZoomLocationTopRight"] = "Arriba a la derecha"
        result["chartZoomLocationMiddleRight"] = "Centro a la derecha"
        result["chartZoomLocationBottomRight"] = "Abajo a la derecha"
        // releaseNoteWhatIsNew holds a generic sentence about fixes and performance. It names no
        // specific change, so it reads the same for every release.
        result["releaseNoteWhatIsNew"] = "Correcciones de errores y mejoras de rendimiento"
        result["emailSentFrom"] = "Enviado desde"
        result["keepTransparency"] = "Mantener la transparencia"
        result["displayOption"] = "Opciones de visualización"
        result["miscOption"] = "Otras opciones"
        result["languageOption"] = "Opciones de idioma"
        result["articleHistory"] = "Historial del artículo"
        // clearArticleHistory is just Borrar, while stockClearArticleHistory in fill3 spells out
        // the full action. clearArticleHistoryMessage below is the matching confirmation question.
        result["clearArticleHistory"] = "Borrar"
        result["purchase"] = "Compra"
        result["inAppPurchase"] = "Compra dentro de la app"
        result["timeout"] = "Tiempo de espera agotado"
        result["loading"] = "Cargando"
        result["login"] = "Iniciar sesión"
        result["signout"] = "Cerrar sesión"
        // loadingData and loadingEllipsis start in lowercase and end in three periods, while
        // loading above is capitalized with no dots.
        result["loadingData"] = "cargando datos..."
        result["loadingEllipsis"] = "cargando..."
        result["buy"] = "Comprar"
        result["sell"] = "Vender"
        result["restore"] = "Restaurar"
        result["clearArticleHistoryMessage"] = "¿Está seguro de que desea borrar el historial de artículos?"
        // The unit names come in imperial and metric pairs for each measure. lightWeighUnitName
        // keys cover small weights (Onza, Gramo) and weighUnitName keys cover larger ones (Libra,
        // Kilogramo).
        result["lengthUnitNameInch"] = "Pulgada"
        result["lengthUnitNameCentimeter"] = "Centímetro"
        result["volumeUnitNameFluidOunce"] = "Onza líquida"
        result["volumeUnitNameMilliliter"] = "Mililitro"
        result["lightWeighUnitNameOunce"] = "Onza"
        result["lightWeighUnitNameGram"] = "Gramo"
        result["weighUnitNamePound"] = "Libra"
        result["weighUnitNameKilogram"] = "Kilogramo"
        result["temperatureUnitNameFahrenheit"] = "Fahrenheit"
        result["temperatureUnitNameCelsius"] = "Celsius"
        result["dailySummary"] = "Resumen diario"
        // The date range types are adjectives or short phrases. In the Last-N-days labels the day
        // counts are fixed digits, not placeholders, so Últimos 90 días always says 90.
        result["dateRangeTypeAll"] = "Todos"
        result["dateRangeTypeYearly"] = "Anual"
        result["dateRangeTypeQuarterly"] = "Trimestral"
        result["dateRangeTypeMonthly"] = "Mensual"
        result["dateRangeTypeWeekly"] = "Semanal"
        // Biweekly is rendered as Quincenal, every fifteen days, and not as twice a week.
        result["dateRangeTypeBiweekly"] = "Quincenal"
        result["dateRangeTypeDaily"] = "Diario"
        result["dateRangeTypeRange"] = "Rango"
        result["dateRangeTypeLast90Days"] = "Últimos 90 días"
        result["dateRangeTypeLast30Days"] = "Últimos 30 días"
        result["dateRangeTypeLast7Days"] = "Últimos 7 días"
        result["dateRangeTypeThisMonth"] = "Este mes"
        result["dateRangeTypeLastMonth"] = "Mes pasado"
        result["dateRangeTypeThisQuarter"] = "Este trimestre"
        result["dateRangeTypeLastQuarter"] = "Trimestre pasado"
        result["dateRangeTypeThisYear"] = "Este año"
        result["dateRangeTypeLastYear"] = "Año pasado"
        result["dateRangeTypeCustom"] = "Personalizado"
        result["featureRequestBugReport"] = "Solicitud de función / Informe de error"
        result["featureFeatureRequestEmpty"] = "La solicitud de función está vacía"
        result["featureEnterValidEmailAddress"] = "Introduzca una dirección de correo electrónico"
        result["featureEnterValidSmsAddress"] = "Introduzca un número para SMS"
        result["featureSendingFeatureRequest"] = "Enviando su solicitud de función..."
        result["featureFeatureRequestSent"] = "Su solicitud de función ha sido enviada, ¡muchas gracias!"
        result["featureYourName"] = "Su nombre"
        // The square brackets and the spaces inside them are part of the stored text.
        result["featureOptional"] = "[ Opcional ]"
        result["featureMessageTip"] = "Resuma sus solicitudes de funciones o informes de errores aquí."
        result["feature"] = "Función"
        result["version"] = "Versión"
        result["appVersion"] = "Versión de la app"
        result["notSignedIn"] = "Sin iniciar sesión"
        result["signinToSyncData"] = "Inicie sesión para sincronizar datos entre dispositivos"
        result["dataSyncUsingAccount"] = "sincronización de datos usando la cuenta"
        result["restoreDataFromPreviousVersion"] = "Restaurar datos de la versión anterior"
        result["appPasscode"] = "Código de acceso de la app"
        // languageDefaultSystem and darkModeSystem both hold Sistema. darkModeLight and
        // darkModeDark share Claro and Oscuro with colorLight and colorDark in fill1.
        result["languageDefaultSystem"] = "Sistema"
        result["darkMode"] = "Modo oscuro"
        result["darkModeSystem"] = "Sistema"
        result["darkModeLight"] = "Claro"
        result["darkModeDark"] = "Oscuro"
        result["darkModeDarkness"] = "Oscuridad"
        // darkModeBlack combines a label and a value with a colon. darkModeBlackPureDark and
        // darkModeBlackGrayDark hold just the option names.
        result["darkModeBlack"] = "Modo oscuro: Oscuro"
        result["darkModeBlackPureDark"] = "Oscuro puro"
        result["darkModeBlackGrayDark"] = "Gris oscuro"
        result["backupRestore"] = "Copia de seguridad / Restaurar"
        result["backupRestoringDataFromBackup"] = "Restaurando datos desde la copia de seguridad"
        result["backupRestoreSuccessful"] = "¡Datos restaurados correctamente desde la copia de seguridad!"
        result["backupRestoreEmail"] = "Copia de seguridad / Restaurar por correo"
        result["backupMessageRestoreBackup"] = "¿Está seguro de que desea restaurar los datos desde el archivo de copia de seguridad?"
        result["backupEmailSubject"] = "Archivo de copia de seguridad de datos"
        // backupEmailSubject and backupEmailBody give a subject line and a one-sentence body.
        // Neither has a placeholder for the file name.
        result["backupEmailBody"] = "Se adjunta el archivo de copia de seguridad de datos."
        result["feedbackAlertTitle"] = "Gracias"
        result["dataSync"] = "Sincronización de datos"
        result["dataSyncMessage"] = "Otro usuario ha actualizado los datos. ¿Desea conservar sus cambios?"
        result["addFavoriteAction"] = "Agregar acción favorita"
        result["editFavoriteActions"] = "Editar acciones favoritas"
        result["resetToDefault"] = "Restablecer valores predeterminados"
        result["showMore"] = "mostrar más..."
        result["showTags"] = "Mostrar etiquetas"
        result["addPhoto"] = "Agregar foto"
        result["newsStream"] = "Flujo de noticias"
        result["menuBackground"] = "Fondo del menú"
        result["menuBackgroundGray"] = "Gris"
        // menuBackgroundColor is the adjective Colorido, not the noun Color. It pairs with
        // menuBackgroundGray as one of two options.
        result["menuBackgroundColor"] = "Colorido"
        result["settingOption"] = "Opción"
        result["settingOptions"] = "Opciones"
        result["settingFAQsDisclaimer"] = "Preguntas frecuentes / Aviso legal"
        result["settingPrivacyTerms"] = "Privacidad y términos"
        result["settingPrivacyOptions"] = "Opciones de privacidad"
        result["settingAccessibility"] = "Accesibilidad"
        result["settingAppStartupView"] = "Vista de inicio de la app"
        result["settingShareWithFriends"] = "Compartir con sus amigos"
        // Two \n escapes put a blank line after the greeting, before the body sentence.
        result["settingShareAppMessage"] = "Hola, \n\nMe gustaría compartir con usted esta increíble app de bolsa."
        result["settingHapticsEnabled"] = "Respuesta háptica activada"
        result["settingAppIsUpToDate"] = "la app está actualizada"
        // %s takes the version text. Formatting with X gives la última versión X está lista para
        // instalarse. The value starts in lowercase, so it reads as the end of a sentence.
        result["settingLatestVersionReadyToUpdate"] = "la última versión %s está lista para instalarse."
        result["settingRateTheApp"] = "Calificar la app"
        result["settingAppSection"] = "App"
        result["settingDefaultCurrency"] = "Divisa predeterminada"
        result["settingReportCurrency"] = "Divisa de los informes"
        result["upgradeToPremium"] = "Actualizar plan"
        result["stockGoPro"] = "Pásese a Pro"
        result["stockInAppPurchase"] = "Compra dentro de la app"
        result["stockInAppPurchases"] = "Compras dentro de la app"
        // Names the iOS account in fixed text and has no placeholder.
        result["inAppPurchaseRestoreIfPurchased"] = "Restaure si ha realizado compras con el mismo ID de Apple"
        result["inAppPurchaseSigninRequired"] = "Inicie sesión o cree una cuenta para suscribirse y acceder a su suscripción en iOS, Android y la Web"
        // inappPremiumApp holds the English plan name Essentials, the same text as
        // dataLockPlanEssentials in fill8. Plan names are kept untranslated.
        result["inappPremiumApp"] = "Essentials"
        result["inappPremiumData"] = "Datos Premium"
        result["inappPaymentOptions"] = "Opciones de pago"
        result["inappGoUnlimited"] = "Acceso ilimitado"
        result["inappConsumable"] = "Consumible"
        result["inappNonconsumable"] = "No consumible"
        result["inappSubscription"] = "Suscripción"
        result["inappTermsOfUse"] = "Condiciones de uso"
        result["inappPrivacyPolicy"] = "Política de privacidad"
        result["watchRewardedVideo"] = "Ver video con recompensa"
        // One literal with a \n escape before each bullet, so it shows as a heading line and four
        // bullet lines. The 24-hour figures are fixed text. A separate Google Play version is
        // written in fill9 as joined pieces.
        result["inappAutoRenewableSubscription"] = "Suscripción con renovación automática:\n• El pago se cargará en la cuenta al confirmar la compra\n• La suscripción se renueva automáticamente a menos que la renovación automática se desactive al menos 24 horas antes del final del período actual\n• Se cobrará la renovación en la cuenta dentro de las 24 horas previas al final del período actual, y se indicará el costo de la renovación\n• El usuario puede administrar las suscripciones y desactivar la renovación automática en los Ajustes de su cuenta después de la compra"
        // Three \n escapes put two blank lines before the bullets. Each question ends with a space
        // before the next \n, so trailing spaces stay at the ends of lines.
        result["inappNonProfessional"] = "Requisito para la suscripción a datos de bolsa en tiempo real:\n\nSi responde Sí a alguna de las preguntas siguientes, ¡no reúne los requisitos para la suscripción a datos de bolsa en tiempo real!\n\n\n• ¿Es usted subcontratista o contratista independiente? \n• ¿Es usted un profesional de valores? \n• ¿Usa o planea usar los datos para algún fin distinto del uso personal?"
        result["budget"] = "Presupuesto"
        result["budgets"] = "Presupuestos"
        result["budgetTarget"] = "Objetivo"
        result["budgetReach"] = "Alcanzado"
        result["budgetOverspent"] = "Excedido"
        result["budgetStateGood"] = "Bien"
        result["budgetStateOverspent"] = "Excedido"
        result["budgetSpent"] = "Gastado"
        result["budgetAvailable"] = "Disponible"
        result["budgetPeriod"] = "Período"
        result["budgetDateStart"] = "Inicio"
        result["budgetDateEnd"] = "Fin"
        result["budgetAlertOverspent"] = "Alertar al exceder"
        // The percent sign here is plain text. java.util.Formatter treats % as the start of a
        // conversion, so these budgetAlert labels must be shown without a format call. A trailing
        // % passed to String.format throws UnknownFormatConversionException.
        result["budgetAlert90"] = "Alertar al alcanzar el 90%"
        result["budgetAlert75"] = "Alertar al alcanzar el 75%"
        result["budgetAlertCustom"] = "Alertar al alcanzar un % personalizado"
        result["budgetAlert"] = "Alerta de presupuesto"
        // budgetAlertMessage is a statement followed by a question in one literal, with no
        // placeholder for the budget name.
        result["budgetAlertMessage"] = "Ha alcanzado su presupuesto. ¿Desea ver el presupuesto?"
        // The category keys switch to a categoryName_ prefix followed by snake_case words, unlike
        // the camelCase used elsewhere. Lookups must use the underscores exactly:
        // categoryName_food_drinks and categoryNameFoodDrinks are different keys.
        result["categoryName_general"] = "General"
        result["categoryName_income"] = "Ingresos"
        result["categoryName_housing"] = "Vivienda"
        result["categoryName_corrections"] = "Correcciones"
        result["categoryName_missing"] = "Faltante"
        result["categoryName_food_drinks"] = "Comida y bebida"
        result["categoryName_shopping"] = "Compras"
        result["categoryName_transportation"] = "Transporte"
        result["categoryName_vehicle"] = "Vehículo"
        result["categoryName_life_entertainment"] = "Vida y ocio"
        // The comma in Comunicación, PC is part of the label. Splitting these values on commas
        // would break single labels apart.
        result["categoryName_communication_pc"] = "Comunicación, PC"
        result["categoryName_financial_expenses"] = "Gastos financieros"
        result["categoryName_investments"] = "Inversiones"
        result["categoryName_others"] = "Otros"
        result["categoryName_misc"] = "Varios"
        // From here many category names list related things separated by commas, as in
        // Restaurante, comida rápida. The comma is text inside one value, not a separator between
        // entries.
        result["categoryName_groceries"] = "Supermercado"
        result["categoryName_restaurant_fast_food"] = "Restaurante, comida rápida"
        result["categoryName_bar_cafe"] = "Bar, cafetería"
        result["categoryName_drugstore"] = "Farmacia, droguería"
        result["categoryName_clothes_shoes"] = "Ropa y calzado"
        result["categoryName_jewels_accessories"] = "Joyas, accesorios"
        result["categoryName_health_beauty"] = "Salud y belleza"
        result["categoryName_kids"] = "Niños"
        result["categoryName_home_garden"] = "Hogar, jardín"
        result["categoryName_pets_animals"] = "Mascotas, animales"
        result["categoryName_electronics_accessories"] = "Electrónica, accesorios"
        result["categoryName_gifts_joy"] = "Regalos, ocio"
        result["categoryName_stationery_tools"] = "Papelería, herramientas"
        result["categoryName_free_time"] = "Tiempo libre"
        result["categoryName_rent"] = "Alquiler"
        result["categoryName_mortgage"] = "Hipoteca"
        result["categoryName_energy_utilities"] = "Energía, suministros"
        // categoryName_energy_services holds only Servicios, a broader word than its key suggests.
        // It still differs from categoryName_energy_utilities just above.
        result["categoryName_energy_services"] = "Servicios"
        result["categoryName_maintenance_repairs"] = "Mantenimiento, reparaciones"
        result["categoryName_phone_cell_phone"] = "Teléfono, móvil"
        result["categoryName_internet"] = "Internet"
        result["categoryName_property_insurance"] = "Seguro de hogar"
        result["categoryName_public_transport"] = "Transporte público"
        result["categoryName_fuel"] = "Combustible"
        result["categoryName_vehicle_insurance"] = "Seguro del vehículo"
        result["categoryName_taxi"] = "Taxi"
        result["categoryName_long_distance"] = "Larga distancia"
        result["categoryName_parking"] = "Estacionamiento"
        result["categoryName_fines"] = "Multas"
        result["categoryName_vehicle_maintenance"] = "Mantenimiento del vehículo"
        result["categoryName_rentals"] = "Alquileres"
        result["categoryName_business_trips"] = "Viajes de negocios"
        result["categoryName_health_care_doctor"] = "Salud, médico"
        result["categoryName_wellness_beauty"] = "Bienestar, belleza"
        result["categoryName_active_sport_fitness"] = "Deporte, fitness"
        result["categoryName_culture_sport_events"] = "Cultura, eventos deportivos"
        result["categoryName_life_events"] = "Acontecimientos personales"
        result["categoryName_hobbies"] = "Pasatiempos"
        result["categoryName_education_development"] = "Educación, formación"
        result["categoryName_books_audio_subscription"] = "Libros, audio, suscripciones"
        result["categoryName_tv_streaming"] = "TV, streaming"
        result["categoryName_software_apps_games"] = "Software, apps, juegos"
        result["categoryName_holiday_trips_hotels"] = "Vacaciones, viajes, hoteles"
        result["categoryName_charity_gifts"] = "Donaciones, regalos"
        result["categoryName_alcohol_tobacco"] = "Alcohol, tabaco"
        result["categoryName_lottery_gambling"] = "Lotería, apuestas"
        result["categoryName_postal_services"] = "Servicios postales"
        result["categoryName_taxes"] = "Impuestos"
        result["categoryName_insurances"] = "Seguros"
        result["categoryName_loan_interests"] = "Préstamos, intereses"
        result["categoryName_savings"] = "Ahorros"
        result["categoryName_advisory"] = "Asesoría"
        result["categoryName_charges_fees"] = "Cargos, comisiones"
        result["categoryName_leasing"] = "Leasing"
        // aliments is rendered as Pensión alimenticia, a support payment. The grocery and food
        // categories use other keys and other words.
        result["categoryName_aliments"] = "Pensión alimenticia"
        result["categoryName_realty"] = "Bienes inmuebles"
        result["categoryName_vehicles_chattels"] = "Vehículos, bienes muebles"
        result["categoryName_financial_investments"] = "Inversiones financieras"
        result["categoryName_collections"] = "Colecciones"
        result["categoryName_wage_invoices"] = "Salario, facturas"
        result["categoryName_rental_income"] = "Ingresos por alquiler"
        result["categoryName_dues_grants"] = "Cuotas y subvenciones"
        result["categoryName_lending_renting"] = "Préstamos, alquileres"
        result["categoryName_checks_coupons"] = "Cheques, cupones"
        // The parentheses are part of the stored label.
        result["categoryName_refunds"] = "Reembolsos (impuestos, compras)"
        result["categoryName_interests_dividends"] = "Intereses, dividendos"
        result["categoryName_sale"] = "Venta"
        result["categoryName_gifts"] = "Regalos"
        result["categoryName_transfer"] = "Transferencia"
        result["categoryName_reserves"] = "Reservas"
        // app_name uses snake_case and holds Acciones, the same text as stock just after it and
        // stockStock in fill4. Each key is looked up separately.
        result["app_name"] = "Acciones"
        result["stock"] = "Acciones"
        result["bitcoin"] = "Bitcoin"
        result["crypto"] = "Cripto"
        result["watchlist"] = "Lista de seguimiento"
        result["watchlists"] = "Listas de seguimiento"
        // Cap. de mercado abbreviates capitalización. The same abbreviation appears under
        // stockMarketCap and stockSortByMarketCap.
        result["visualItemGroupMarketCap"] = "Cap. de mercado"
        result["visualItemGroupVolume"] = "Volumen"
        result["visualItemGroupChange"] = "Variación"
        result["visualItemGroupExtended"] = "Horario extendido"
        result["visualItemIncreaseMapSize"] = "Aumentar tamaño del mapa"
        result["visualItemDecreaseMapSize"] = "Reducir tamaño del mapa"
        result["visualItemChangeMapType"] = "Cambiar tipo de mapa"
        // The ampersand in S&P is a plain character in a Kotlin string. It needs escaping only if
        // the text is placed into markup such as HTML or XML.
        result["visualItemToggleSystemWatchlist"] = "Alternar S&P y Dow / Lista de seguimiento"
        result["marketOverviewSections"] = "Secciones del resumen del mercado"
        result["marketOverviewCustomizeSections"] = "Personalizar secciones"
        // stockListChangedListMode is a lowercase fragment with no placeholder, so the mode name
        // has to be joined to it outside the map. For example, a mode label appended after
        // cambiado al modo completes the phrase.
        result["stockListChangedListMode"] = "cambiado al modo"
        result["stockAlertPriceChange"] = "Variación del precio"
        // The label ends in a bare percent sign. Like the budget alert labels, it is plain text,
        // and java.util.Formatter would reject it if it were formatted.
        result["stockAlertPriceChangePercent"] = "Variación del precio %"
        result["stockAlertDailyVolume"] = "Volumen diario"
        result["stockAlertDailyPriceChange"] = "Variación diaria del precio"
        result["stockAlertDailyPriceChangePercent"] = "Variación diaria del precio %"
        // Trailing stop is Stop dinámico. The part after the hyphen names the quantity measured.
        result["stockAlertTrailingStopPrice"] = "Stop dinámico - Precio"
        result["stockAlertTrailingStopPriceChange"] = "Stop dinámico - Variación del precio"
        result["stockAlertTrailingStopPriceChangePercent"] = "Stop dinámico - Variación del precio %"
        result["stockAlertCommonFields"] = "Campos comunes"
        result["stockAlertAdvanced"] = "Avanzado"
        result["stockAlertSmsAddress"] = "Número para SMS"
        // stockExchange is Bolsa, the same word as stockMarket in fill4. cryptoExchange in fill3
        // keeps the loanword exchange.
        result["stockExchange"] = "Bolsa"
        result["stockExchanges"] = "Bolsas"
        result["stockIndustry"] = "Industria"
        result["stockScanSource"] = "Fuente"
        result["stockScanOptions"] = "Opciones"
        result["stockScanType"] = "Tipo de escaneo"
        result["stockScanPeriodLimit"] = "Límite del período de escaneo"
        result["stockScanIntraday"] = "Intradía"
        result["stockScanEndOfDay"] = "Cierre del día"
        // stockScanOccurredInLast ends without the period length. The number and unit are appended
        // outside the map.
        result["stockScanOccurredInLast"] = "Ocurrido en los últimos"
        result["stockScanNoteworthy"] = "Destacados"
        // Alzas / Bajas names gainers and losers. A hyphen follows, then the measure used for
        // ranking.
        result["stockScanGainersLosersPrice"] = "Alzas / Bajas - Precio"
        result["stockScanGainersLosersMarketCap"] = "Alzas / Bajas - Cap. de mercado"
        result["stockScanGroupByIndicator"] = "Por indicador"
        result["stockScanGroupByCandlestickPattern"] = "Por patrón de velas"
        // The last entry of fill2. Its matching low, stockScan52WeeksLow, opens fill3, so the pair
        // spans two steps, but both are in the map before build returns.
        result["stockScan52WeeksHigh"] = "Máximo de 52 semanas"
    }

/**
 * Holds no state of its own. Its only job is to write entries into a map that the caller owns.
 */
    // Adds the Spanish stock, crypto, category and financial strings to the given map.
    private fun fill3(result: MutableMap<String, String>) {
        result["stockScan52WeeksLow"] = "Mínimo de 52 semanas"
        // Gap stays as the English trading term, followed by a Spanish adjective for direction.
        result["stockScanGapUp"] = "Gap alcista"
        result["stockScanGapDown"] = "Gap bajista"
        // The \n escape is followed by a space, so the second line begins with a space before
        // cambie.
        result["stockScanNoResult"] = "Sin resultados de escaneo,\n cambie los criterios de escaneo e inténtelo de nuevo."
        result["stockScanLastTradePeriod"] = "Último período de negociación"
        // Ends on the preposition a with no placeholder and no period, so the limit must be
        // appended outside the map.
        result["stockScanLimitTo"] = "Debido a que el proceso de escaneo lleva tiempo, el escaneo se limita a"
        result["stockTradingStrategy"] = "Estrategia de trading"
        result["stockTradingStrategies"] = "Estrategias de trading"
        // A product name kept as written; the entry exists so the name can still be looked up by
        // key.
        result["stockFinabaseAI"] = "Finabase AI"
        result["stockStrategy"] = "Estrategia"
        result["stockStrategies"] = "Estrategias"
        result["stockTradingStrategyCondition"] = "Condición de la estrategia"
        result["stockTradingStrategyAction"] = "Acción de la estrategia"
        result["stockCandlestickPatternOccurred"] = "Patrón detectado"
        result["stockCandlestickPatterns"] = "Patrones"
        result["stockStrategyResultReturn"] = "Rentabilidad"
        result["stockStrategyResultCurrent"] = "Actual"
        result["stockStrategyResultInitial"] = "Inicial"
        result["stockStrategyBlock"] = "Bloque de estrategia"
        // stockStrategySetBlock mentions a percentage only in words and contains no % sign.
        result["stockStrategySetBlock"] = "Definir porcentaje del bloque"
        result["stockStrategyActionType"] = "Tipo"
        result["stockStrategyActionBuy"] = "Comprar"
        result["stockStrategyActionBlock"] = "Bloque"
        result["stockStrategyActionBlockList"] = "Lista de bloques"
        result["stockStrategyActionSymbol"] = "Símbolo"
        result["stockStrategyBlockAllocation"] = "Asignación"
        result["stockStrategyBlockAllocations"] = "Asignaciones"
        // The 100% in this sentence is a bare percent sign followed by a period. Like other values
        // with a bare %, it is shown as plain text and not run through a format call.
        result["stockStrategyBlockAllocationMessage"] = "La suma de las asignaciones debe ser 100%. ¿Desea editar las asignaciones? Si no, la app repartirá las asignaciones a partes iguales."
        // IPO is the same in singular and plural here, so stockIpos has no trailing s.
        result["stockIpos"] = "IPO"
        result["stockIpoUpcomingIPOs"] = "Próximas IPO"
        result["stockIpoPerformers"] = "Rendimiento de IPO"
        result["stockIpoOfferPrice"] = "Precio de oferta"
        result["stockIpoRecentClose"] = "Cierre reciente"
        result["stockIpoOfferDate"] = "Fecha de oferta"
        // Ganancia % ends in a bare percent sign and is text only.
        result["stockIpoGainPercent"] = "Ganancia %"
        result["stockIpoPriceRange"] = "Rango de precios"
        result["stockIpoBookRunners"] = "Colocadores principales"
        result["stockMarketCap"] = "Cap. de mercado"
        result["stockAverageDailyVolume"] = "Volumen diario promedio"
        // Mín. 52 sem. and Máx. 52 sem. are short forms. The long forms live under
        // stockScan52WeeksLow/High and stockFinancialFiftyTwoWeekLow/High.
        result["stock52WeekLow"] = "Mín. 52 sem."
        result["stock52WeekHigh"] = "Máx. 52 sem."
        result["stockDividendPerShare"] = "Dividendo por acción"
        result["stockDividendYield"] = "Rentabilidad por dividendo"
        result["stockYearToDateReturn"] = "Rentabilidad en el año"
        result["stockOneYearReturnn"] = "Rentabilidad a un año"
        // This long label ends in a bare percent sign, so it is text only.
        result["stockLastTradeTargetPercent"] = "Último precio / Precio objetivo a un año de analistas %"
        result["stockSymbolNameMapping"] = "Asignación de nombres de símbolos"
        result["stockWatchlistAndPortfolio"] = "Lista de seguimiento y cartera"
        result["stockTwitTrending"] = "Tendencias"
        result["stockTwitSuggested"] = "Sugeridos"
        result["stockTwitCharts"] = "Gráficos"
        result["stockArticleHistory"] = "Historial de artículos"
        result["stockClearArticleHistory"] = "Borrar historial de artículos"
        result["stockResetVirtualTrading"] = "Restablecer trading virtual"
        result["stockConfirmResetVirtualTrading"] = "¿Está seguro de que desea restablecer el trading virtual?"
        // Bid/ask appears as Compra / Venta. stockBid and stockAsk in fill5 are the single words
        // Compra and Venta.
        result["stockOptionBidAsk"] = "Compra / Venta"
        // The pipe | separates two parts of one label and is plain text.
        result["stockOptionOpenInterestVolatility"] = "Int. abierto / Vol. | Volatilidad implícita"
        result["stockScreenGeneral"] = "General"
        result["stockScreenCriteria"] = "Criterios del filtro"
        result["stockScreenRun"] = "Iniciar filtro de acciones"
        result["stockScreenSortBy"] = "Ordenar resultados por"
        result["stockScreenResultLimit"] = "Límite de resultados"
        result["stockScreenLimit"] = "Límite"
        result["stockTradeOrder"] = "Orden"
        result["stockTradeOrderType"] = "Tipo de orden"
        result["stockTradeOrderFillType"] = "Tipo de ejecución"
        result["stockTradeOrderLimit"] = "Limitada"
        result["stockTradeOrderStop"] = "Stop"
        result["stockTradeOrderTrailingStop"] = "Stop dinámico"
        // Ends in a bare percent sign, so it is text only.
        result["stockTradeOrderTrailingStopPercent"] = "Stop dinámico %"
        result["stockTradeOrderSubmittingOrder"] = "Enviando orden..."
        result["stockTradeOrderOrderSubmitted"] = "¡Orden enviada!"
        result["stockTradeOrderUpdatingOrder"] = "Actualizando orden..."
        result["stockTradeOrderOrderUpdated"] = "¡Orden actualizada!"
        result["stockTradeOrderDeletingOrder"] = "Eliminando orden..."
        result["stockTradeOrderOrderDeleted"] = "¡Orden eliminada!"
        result["stockTradeOrderNotEnoughBuyingPower"] = "No tiene suficiente poder de compra para realizar esta acción."
        result["stockTradeOrderNotEnoughSharesToSell"] = "No tiene suficientes acciones para vender."
        // stockTradeOrderClosePosition is just Cerrar, the same word as close in fill1. The longer
        // Cerrar posición is under stockTransactionClosePosition.
        result["stockTradeOrderClosePosition"] = "Cerrar"
        result["stockTradeBuyingPower"] = "Poder de compra"
        result["stockTradeCurrentPosition"] = "Posición actual"
        result["stockSectorSummary"] = "Resumen del sector"
        result["stockSectorPerformance"] = "Rendimiento"
        result["stockSectorUpDown"] = "Suben / Bajan"
        // The sector period labels spell numbers as words (Un día, Tres meses). The
        // portfolioDuration keys in fill6 use digits (1 día, 3 meses).
        result["stockSectorOneDay"] = "Un día"
        result["stockSectorOneWeek"] = "Una semana"
        result["stockSectorOneMonth"] = "Un mes"
        result["stockSectorThreeMonth"] = "Tres meses"
        result["stockSectorSixMonth"] = "Seis meses"
        result["stockSectorOneYear"] = "Un año"
        result["stockSectorYearToDate"] = "En el año"
        result["stockAnalystEstimatedOneYearTarget"] = "Precio objetivo a un año de analistas"
        result["stockAlertEmailAddress"] = "Correo electrónico"
        // These values end with a question about viewing details. Some start in lowercase and read
        // as the rest of a sentence.
        result["stockAlertTriggered"] = "Alerta activada, ¿ver detalles?"
        result["stockVirtualTradingTriggered"] = "¿ver trading virtual?"
        result["stockAlertNews"] = "Actualización de noticias"
        result["stockAlertViewDetails"] = "¿ver detalles?"
        result["stockQuickComparison"] = "Comparación rápida"
        // Crypto labels keep exchange as a loanword, unlike stockExchange (Bolsa).
        result["cryptoExchange"] = "Exchange de cripto"
        result["cryptoStats"] = "Estadísticas de cripto"
        result["cryptoMarketCapStats"] = "Estadísticas de cap. de mercado de monedas"
        result["cryptoTotalMarketCap"] = "Cap. de mercado total"
        result["cryptoTopCoinMarketCap"] = "Cap. de mercado de las principales monedas"
        result["cryptoExchangeVolumeStats"] = "Estadísticas de volumen por exchange"
        // The $ here is followed by a closing parenthesis, so Kotlin does not treat it as a string
        // template and stores a literal dollar sign. A $ followed by a letter or { would start a
        // template instead.
        result["cryptoStats24Hours"] = "Estadísticas de cripto (24 horas - $)"
        result["cryptoTopExchangeVolumeDistribution"] = "Distribución del volumen por exchange"
        result["cryptoTopCryptoVolumeDistribution"] = "Distribución del volumen por cripto"
        result["cryptoVolumeStats"] = "Estadísticas de volumen de monedas"
        result["cryptoTopExchanges"] = "Principales exchanges"
        result["stockTrendGainers"] = "Alzas"
        result["stockTrendLosers"] = "Bajas"
        result["stockPostReplyingTo"] = "Respondiendo a"
        result["stockPost"] = "Publicar"
        result["stockPosting"] = "Publicando..."
        result["stockPostSuccess"] = "¡Publicado correctamente!"
        result["stockPostSaveToDraft"] = "¿Desea usar los datos guardados en el borrador?"
        result["stockTags"] = "Etiquetas"
        result["stockPrediction"] = "Predicción"
        result["stockTagged"] = "Etiquetado"
        result["stockSentiment"] = "Sentimiento de la acción"
        result["stockUserNotSharingVirtualTradings"] = "El usuario no comparte su trading virtual"
        result["stockUserAllowViewVirtualTradings"] = "Permitir que los usuarios vean mi trading virtual"
        // A long explanation in one sentence. It names both axis options by their Spanish words,
        // precio and porcentaje; these match chartAxisTypePrice and chartAxisTypePercentage only
        // in meaning, with no link by lookup.
        result["stockComparisonConflict"] = "La acción de comparación es incompatible con la opción de eje de ordenadas en precio; la app ha cambiado el eje de ordenadas a porcentaje."
        result["currencyConversion"] = "Conversión"
        result["stockMarketData"] = "Datos de mercado"
        result["stockExchangeCommissionRate"] = "Tasa de comisión de la bolsa"
        result["stockExchangeCommissionRates"] = "Tasas de comisión de las bolsas"
        // stockSp500 writes S&P 500 with a space. stockFinancialsandP52WeekChange writes S&P500
        // without one, so the two literals differ.
        result["stockSp500"] = "S&P 500"
        result["stockComponents"] = "Componentes"
        result["stockListViewModeSummaryChart"] = "Gráfico resumido"
        result["stockListViewModeLargeChart"] = "Gráfico grande"
        result["stockListViewModeCompactChart"] = "Gráfico compacto"
        result["stockListViewModeLargeCard"] = "Tarjeta grande"
        result["stockListViewModeCompactCard"] = "Tarjeta compacta"
        result["stockListViewModeHeatMap"] = "Mapa de calor"
        result["stockListViewModeVisualMap"] = "Mapa visual"
        result["stockListViewModeQuoteLine"] = "Línea de cotización"
        result["stockListViewSp500"] = "Componentes del S&P 500"
        result["stockEarningReport"] = "Informe de resultados"
        // stockEarningInDays ends after en with no placeholder, so the day count is appended
        // outside the map. stockMessageAddEarningReportToCalendar takes its day count through %2$d
        // instead.
        result["stockEarningInDays"] = "Próximo informe de resultados: en"
        result["stockMenuChangeWatchlistName"] = "Cambiar el nombre de la lista de seguimiento"
        result["stockMenuCopyToClipboard"] = "Copiar al portapapeles"
        result["stockMenuChangeChartRange"] = "Cambiar rango del gráfico"
        result["stockMenuMarketNews"] = "Noticias del mercado"
        result["stockMenuNewsHeadline"] = "Titular de noticias"
        result["stockMenuMarketMovers"] = "Movimientos del mercado"
        // stockMenuRSSFeed is labelled as a group of market news, the same wording used by
        // stockActionAddNewGroup and stockActionEditRSSList.
        result["stockMenuRSSFeed"] = "Grupo de noticias del mercado"
        // stockMenuStockOverview and stockMenuMarketOverview both hold Resumen, so two menu
        // entries with these keys show the same word.
        result["stockMenuStockOverview"] = "Resumen"
        result["stockMenuMarketOverview"] = "Resumen"
        result["stockMenuStockWatchlists"] = "Listas de seguimiento"
        result["stockMenuStockOptions"] = "Opciones"
        result["stockMenuForex"] = "Forex"
        result["stockMenuStockFutures"] = "Futuros sobre acciones"
        result["stockMenuCommodity"] = "Materia prima"
        result["stockMenuCommodities"] = "Materias primas"
        // stockMenuBitcoin is rendered as Cripto, a broader word than its key.
        result["stockMenuBitcoin"] = "Cripto"
        result["stockMenuTopCryptos"] = "Principales criptos"
        result["stockMenuETFs"] = "ETF"
        result["stockMenuNotificationHistory"] = "Historial de notificaciones"
        result["stockMenuNotifications"] = "Notificaciones"
        result["stockMenuAlerts"] = "Alertas de acciones"
        result["stockMenuNotes"] = "Notas de acciones"
        result["stockMenuCryptoAlerts"] = "Alertas de cripto"
        result["stockMenuCryptoNotes"] = "Notas de cripto"
        result["stockMenuPortfolios"] = "Carteras"
        result["stockMenuNoteworthyStocks"] = "Destacados"
        result["stockMenuGainersLosers"] = "Alzas / Bajas"
        result["stockMenuCryptoGainersLosers"] = "Alzas / Bajas de cripto"
        result["stockMenuUpcomingEarningReports"] = "Próximos informes de resultados"
        result["stockMenuScanByIndicators"] = "Escanear por indicadores"
        result["stockMenuScanByCandlestickPatterns"] = "Escanear por patrones de velas"
        result["stockMenuDowJonesComponents"] = "Componentes del Dow Jones"
        result["stockMenuCurrencyConverter"] = "Conversor de divisas"
        result["stockMenuCryptoConversion"] = "Conversión de cripto"
        result["stockMenuMortgageCalculator"] = "Calculadora de hipoteca"
        result["stockMenuStockHistory"] = "Historial de la acción"
        result["stockMenuTradingHoursHolidays"] = "Horario de negociación / Festivos"
        result["stockMenuKnowledgeCenter"] = "Biblioteca de aprendizaje"
        result["stockMenuVirtualTrading"] = "Trading virtual"
        result["stockMenuVirtualTradingLeaderboard"] = "Clasificación de trading virtual"
        result["stockMenuVirtualTradingInitialFund"] = "Fondos iniciales"
        result["stockMenuVirtualTradingRewardedFund"] = "Fondos de recompensa"
        // stockMenuPortfoliosOnDevice is Grupo de carteras principal; the label does not mention
        // the device.
        result["stockMenuPortfoliosOnDevice"] = "Grupo de carteras principal"
        result["stockMenuManageAccounts"] = "Administrar cuentas"
        result["stockMenuTools"] = "Herramientas"
        result["stockConsumerPriceIndex"] = "Índice de precios al consumidor"
        result["stockMortgageRates"] = "Tasas hipotecarias"
        // The portfolio ordinals are feminine (Primera, Segunda, Tercera) to agree with cartera.
        result["stockPortfolioFirst"] = "Primera cartera"
        result["stockPortfolioSecond"] = "Segunda cartera"
        result["stockPortfolioThird"] = "Tercera cartera"
        // A second run of categoryName_ keys, now industry and sector names. They share the prefix
        // with the spending categories in fill2, so a new industry key whose suffix matched a
        // spending category would replace that earlier value, since the later put wins.
        result["categoryName_industrials"] = "Industria"
        result["categoryName_industrial_conglomerates"] = "Conglomerados industriales"
        result["categoryName_building_products"] = "Productos de construcción"
        result["categoryName_airlines"] = "Aerolíneas"
        result["categoryName_electrical_components_equipment"] = "Componentes y equipos eléctricos"
        result["categoryName_aerospace_defense"] = "Aeroespacial y defensa"
        result["categoryName_air_freight_logistics"] = "Transporte aéreo de carga y logística"
        result["categoryName_construction_machinery_heavy_trucks"] = "Maquinaria de construcción y camiones pesados"
        result["categoryName_diversified_support_services"] = "Servicios de apoyo diversificados"
        result["categoryName_research_consulting_services"] = "Servicios de investigación y consultoría"
        result["categoryName_railroads"] = "Ferrocarriles"
        result["categoryName_industrial_machinery"] = "Maquinaria industrial"
        result["categoryName_agricultural_farm_machinery"] = "Maquinaria agrícola"
        result["categoryName_trucking"] = "Transporte por carretera"
        result["categoryName_construction_engineering"] = "Construcción e ingeniería"
        result["categoryName_environmental_facilities_services"] = "Servicios medioambientales y de instalaciones"
        result["categoryName_human_resource_employment_services"] = "Recursos humanos y servicios de empleo"
        result["categoryName_trading_companies_distributors"] = "Empresas comerciales y distribuidores"
        // categoryName_health_care is the sector Salud. categoryName_health_care_doctor in fill2
        // is a different key despite the shared start.
        result["categoryName_health_care"] = "Salud"
        result["categoryName_health_care_equipment"] = "Equipos médicos"
        result["categoryName_pharmaceuticals"] = "Farmacéuticas"
        result["categoryName_health_care_supplies"] = "Suministros médicos"
        result["categoryName_health_care_distributors"] = "Distribuidores de salud"
        result["categoryName_biotechnology"] = "Biotecnología"
        result["categoryName_life_sciences_tools_services"] = "Herramientas y servicios de ciencias de la vida"
        result["categoryName_managed_health_care"] = "Atención médica gestionada"
        result["categoryName_health_care_services"] = "Servicios de salud"
        result["categoryName_health_care_facilities"] = "Centros de salud"
        result["categoryName_information_technology"] = "Tecnología de la información"
        result["categoryName_it_consulting_other_services"] = "Consultoría de TI y otros servicios"
        result["categoryName_application_software"] = "Software de aplicaciones"
        result["categoryName_data_processing_outsourced_services"] = "Procesamiento de datos y servicios externalizados"
        result["categoryName_internet_services_infrastructure"] = "Servicios e infraestructura de Internet"
        result["categoryName_semiconductors"] = "Semiconductores"
        result["categoryName_electronic_components"] = "Componentes electrónicos"
        result["categoryName_technology_hardware_storage_peripherals"] = "Hardware tecnológico, almacenamiento y periféricos"
        result["categoryName_semiconductor_equipment"] = "Equipos para semiconductores"
        result["categoryName_communications_equipment"] = "Equipos de comunicaciones"
        result["categoryName_technology_distributors"] = "Distribuidores de tecnología"
        result["categoryName_systems_software"] = "Software de sistemas"
        result["categoryName_electronic_equipment_instruments"] = "Equipos e instrumentos electrónicos"
        result["categoryName_electronic_manufacturing_services"] = "Servicios de fabricación electrónica"
        result["categoryName_communication_services"] = "Servicios de comunicación"
        result["categoryName_interactive_home_entertainment"] = "Entretenimiento doméstico interactivo"
        result["categoryName_interactive_media_services"] = "Medios y servicios interactivos"
        result["categoryName_integrated_telecommunication_services"] = "Servicios de telecomunicaciones integrados"
        result["categoryName_cable_satellite"] = "Cable y satélite"
        result["categoryName_movies_entertainment"] = "Cine y entretenimiento"
        result["categoryName_advertising"] = "Publicidad"
        result["categoryName_alternative_carriers"] = "Operadores alternativos"
        result["categoryName_publishing"] = "Editoriales"
        result["categoryName_wireless_telecommunication_services"] = "Servicios de telecomunicaciones inalámbricas"
        result["categoryName_broadcasting"] = "Radiodifusión"
        // The consumer staples group runs from here to categoryName_drug_retail; as with every
        // category, the group heading is just another entry, not a container.
        result["categoryName_consumer_staples"] = "Consumo básico"
        result["categoryName_agricultural_products"] = "Productos agrícolas"
        result["categoryName_tobacco"] = "Tabaco"
        result["categoryName_distillers_vintners"] = "Destilerías y bodegas"
        result["categoryName_packaged_foods_meats"] = "Alimentos envasados y carnes"
        result["categoryName_household_products"] = "Productos para el hogar"
        result["categoryName_soft_drinks"] = "Refrescos"
        result["categoryName_hypermarkets_super_centers"] = "Hipermercados y grandes superficies"
        result["categoryName_personal_products"] = "Productos de cuidado personal"
        result["categoryName_food_retail"] = "Minoristas de alimentación"
        result["categoryName_brewers"] = "Cerveceras"
        result["categoryName_food_distributors"] = "Distribuidores de alimentos"
        result["categoryName_drug_retail"] = "Farmacias minoristas"
        result["categoryName_consumer_discretionary"] = "Consumo discrecional"
        result["categoryName_automotive_retail"] = "Minoristas de automoción"
        result["categoryName_internet_direct_marketing_retail"] = "Comercio por Internet y venta directa"
        result["categoryName_auto_parts_equipment"] = "Autopartes y equipos"
        result["categoryName_specialty_stores"] = "Tiendas especializadas"
        result["categoryName_computer_electronics_retail"] = "Minoristas de informática y electrónica"
        result["categoryName_casinos_gaming"] = "Casinos y juegos"
        result["categoryName_hotels_resorts_cruise_lines"] = "Hoteles, complejos turísticos y cruceros"
        result["categoryName_restaurants"] = "Restaurantes"
        result["categoryName_homebuilding"] = "Construcción de viviendas"
        result["categoryName_general_merchandise_stores"] = "Grandes almacenes"
        result["categoryName_automobile_manufacturers"] = "Fabricantes de automóviles"
        result["categoryName_consumer_electronics"] = "Electrónica de consumo"
        result["categoryName_leisure_products"] = "Productos de ocio"
        result["categoryName_home_improvement_retail"] = "Minoristas de mejoras para el hogar"
        result["categoryName_distributors"] = "Distribuidores"
        result["categoryName_home_furnishings"] = "Mobiliario para el hogar"
        result["categoryName_housewares_specialties"] = "Menaje y artículos especiales"
        result["categoryName_apparel_accessories_luxury_goods"] = "Ropa, accesorios y artículos de lujo"
        result["categoryName_apparel_retail"] = "Minoristas de ropa"
        result["categoryName_household_appliances"] = "Electrodomésticos"
        // Utilities is Servicios públicos, and the sub-industries repeat Servicios with the thing
        // supplied.
        result["categoryName_utilities"] = "Servicios públicos"
        result["categoryName_independent_power_producers_energy_traders"] = "Productores independientes de energía y comercializadores"
        result["categoryName_electric_utilities"] = "Eléctricas"
        result["categoryName_multi_utilities"] = "Multiservicios públicos"
        result["categoryName_water_utilities"] = "Servicios de agua"
        result["categoryName_gas_utilities"] = "Servicios de gas"
        result["categoryName_financials"] = "Finanzas"
        result["categoryName_life_health_insurance"] = "Seguros de vida y salud"
        result["categoryName_property_casualty_insurance"] = "Seguros de bienes y accidentes"
        result["categoryName_consumer_finance"] = "Financiación al consumo"
        result["categoryName_asset_management_custody_banks"] = "Gestión de activos y bancos custodios"
        result["categoryName_insurance_brokers"] = "Corredores de seguros"
        result["categoryName_multi_line_insurance"] = "Seguros multirramo"
        result["categoryName_diversified_banks"] = "Bancos diversificados"
        result["categoryName_multi_sector_holdings"] = "Holdings multisectoriales"
        result["categoryName_financial_exchanges_data"] = "Bolsas y datos financieros"
        result["categoryName_investment_banking_brokerage"] = "Banca de inversión y corretaje"
        result["categoryName_regional_banks"] = "Bancos regionales"
        result["categoryName_reinsurance"] = "Reaseguros"
        result["categoryName_materials"] = "Materiales"
        result["categoryName_industrial_gases"] = "Gases industriales"
        result["categoryName_specialty_chemicals"] = "Química especializada"
        result["categoryName_paper_packaging"] = "Envases de papel"
        result["categoryName_metal_glass_containers"] = "Envases de metal y vidrio"
        result["categoryName_fertilizers_agricultural_chemicals"] = "Fertilizantes y agroquímicos"
        result["categoryName_commodity_chemicals"] = "Química básica"
        result["categoryName_diversified_chemicals"] = "Química diversificada"
        result["categoryName_copper"] = "Cobre"
        result["categoryName_construction_materials"] = "Materiales de construcción"
        result["categoryName_gold"] = "Oro"
        result["categoryName_steel"] = "Acero"
        // REIT stays as the English acronym, with Spanish adjectives that agree in the plural.
        result["categoryName_real_estate"] = "Inmobiliario"
        result["categoryName_office_reits"] = "REIT de oficinas"
        result["categoryName_specialized_reits"] = "REIT especializados"
        result["categoryName_residential_reits"] = "REIT residenciales"
        result["categoryName_real_estate_services"] = "Servicios inmobiliarios"
        result["categoryName_retail_reits"] = "REIT comerciales"
        result["categoryName_health_care_reits"] = "REIT de salud"
        result["categoryName_hotel_resort_reits"] = "REIT de hoteles y complejos turísticos"
        result["categoryName_industrial_reits"] = "REIT industriales"
        result["categoryName_energy"] = "Energía"
        result["categoryName_oil_gas_exploration_production"] = "Exploración y producción de petróleo y gas"
        result["categoryName_oil_gas_equipment_services"] = "Equipos y servicios de petróleo y gas"
        result["categoryName_integrated_oil_gas"] = "Petróleo y gas integrados"
        result["categoryName_oil_gas_storage_transportation"] = "Almacenamiento y transporte de petróleo y gas"
        result["categoryName_oil_gas_refining_marketing"] = "Refinado y comercialización de petróleo y gas"
        // The stockFinancial keys label rows of financial statistics. Many use Spanish
        // abbreviations such as PER and BPA where English uses P/E and EPS.
        result["stockFinancialQuarterly"] = "Trimestral"
        result["stockFinancialAnnual"] = "Anual"
        result["stockFinancialGroupValuationMeasures"] = "Medidas de valoración"
        result["stockFinancialGroupFiscalYear"] = "Año fiscal"
        result["stockFinancialGroupProfitability"] = "Rentabilidad"
        result["stockFinancialGroupManagementEffectiveness"] = "Eficacia de la gestión"
        result["stockFinancialGroupIncomeStatement"] = "Estado de resultados"
        result["stockFinancialGroupBalanceSheet"] = "Balance general"
        result["stockFinancialGroupCashFlow"] = "Flujo de caja"
        result["stockFinancialGroupPriceHistory"] = "Historial de precios"
        result["stockFinancialGroupShareStatistics"] = "Estadísticas de acciones"
        result["stockFinancialGroupDividendsSplits"] = "Dividendos y splits"
        // Trailing twelve months is written out in parentheses, (últimos 12 meses), rather than
        // abbreviated.
        result["stockFinancialTrailingPE"] = "PER (últimos 12 meses)"
        result["stockFinancialPricePerSale"] = "Precio/Ventas"
        result["stockFinancialMarketCapitalization"] = "Capitalización de mercado"
        result["stockFinancialFiftyTwoWeekLow"] = "Mínimo de 52 semanas"
        result["stockFinancialFiftyTwoWeekHigh"] = "Máximo de 52 semanas"
        result["stockFinancialFiftyDayMovingAverage"] = "Media móvil de 50 días"
        result["stockFinancialTowHundredDayMovingAverage"] = "Media móvil de 200 días"
        result["stockFinancialAverageVolume"] = "Volumen promedio"
        result["stockFinancialAverageVolume10days"] = "Volumen promedio (10 días)"
        result["stockFinancialDividendRate"] = "Dividendo anual previsto"
        result["stockFinancialDividendYield"] = "Rentabilidad por dividendo anual prevista"
        result["stockFinancialTrailingAnnualDividendRate"] = "Dividendo anual (últimos 12 meses)"
        result["stockFinancialTrailingAnnualDividendYield"] = "Rentabilidad por dividendo anual (últimos 12 meses)"
        result["stockFinancialFiveYearAvgDividendYield"] = "Rentabilidad por dividendo promedio a 5 años"
        result["stockFinancialPayoutRatio"] = "Ratio de pago"
        result["stockFinancialLastCapGain"] = "Última ganancia de capital"
        result["stockFinancialProfitMargins"] = "Margen de beneficio"
        result["stockFinancialForwardEps"] = "BPA previsto"
        result["stockFinancialBeta3Year"] = "Beta a 3 años"
        result["stockFinancialPegRatio"] = "Ratio PEG"
        result["stockFinancialFloatShares"] = "Capital flotante"
        result["stockFinancialCategory"] = "Categoría"
        result["stockFinancialLastFiscalYearEnd"] = "Fin del año fiscal"
        result["stockFinancialSharesOutstanding"] = "Acciones en circulación"
        // This label begins with a bare % followed by a space and a letter. java.util.Formatter
        // reads % followed by a space as a flag before a conversion, so the label is text only.
        result["stockFinancialHeldPercentInstitutions"] = "% en manos de instituciones"
        result["stockFinancialPriceToBook"] = "Precio/Valor contable"
        result["stockFinancialPriceToSalesTrailing12Months"] = "Precio/Ventas"
        result["stockFinancialThreeYearAverageReturn"] = "Rentabilidad promedio a 3 años"
        result["stockFinancialTotalAssets"] = "Activos totales"
        // S&P500 here has no space, while stockSp500 writes S&P 500. The two literals differ by
        // that space.
        result["stockFinancialsandP52WeekChange"] = "Variación del S&P500 en 52 semanas"
        result["stockFinancialLegalType"] = "Tipo jurídico"
        result["stockFinancialBeta"] = "Beta"
        result["stockFinancialNextFiscalYearEnd"] = "Fin del próximo año fiscal"
        result["stockFinancialShortRatio"] = "Ratio de cortos"
        result["stockFinancialYtdReturn"] = "Rentabilidad en el año"
        result["stockFinancialSharesShortPriorMonth"] = "Acciones en corto (mes anterior)"
        result["stockFinancialFiveYearAverageReturn"] = "Rentabilidad promedio a 5 años"
        result["stockFinancialNetIncomeToCommon"] = "Beneficio neto atribuible a acciones ordinarias"
        result["stockFinancialDilutedEps"] = "BPA diluido"
        result["stockFinancialTrailingEps"] = "BPA (últimos 12 meses)"
        result["stockFinancialSharesShort"] = "Acciones en corto"
        result["stockFinancialLastSplitDate"] = "Fecha del último split"
        result["stockFinancialAnnualHoldingsTurnover"] = "Rotación anual de la cartera"
        result["stockFinancialBookValue"] = "Valor contable por acción"
        result["stockFinancialForwardPE"] = "PER previsto"
        result["stockFinancialFundInceptionDate"] = "Fecha de inicio del fondo"
        result["stockFinancial52WeekChange"] = "Variación en 52 semanas"
        result["stockFinancialHeldPercentInsiders"] = "% en manos de insiders"
        result["stockFinancialRevenueQuarterlyGrowth"] = "Crecimiento trimestral de ingresos"
        result["stockFinancialEarningsQuarterlyGrowth"] = "Crecimiento trimestral de beneficios"
        // A third-party rating name is kept as fixed text inside the label.
        result["stockFinancialMorningStarRiskRating"] = "Calificación de riesgo de Morningstar"
        result["stockFinancialEnterpriseToRevenue"] = "Valor empresarial/Ingresos"
        result["stockFinancialEnterpriseToEbitda"] = "Valor empresarial/EBITDA"
        result["stockFinancialMostRecentQuarter"] = "Trimestre más reciente"
        result["stockFinancialFundFamily"] = "Familia de fondos"
        // Starts with a bare percent sign, so it is text only.
        result["stockFinancialShortPercentOfFloat"] = "% en corto del flotante"
        result["stockFinancialMorningStarOverallRating"] = "Calificación global de Morningstar"
        result["stockFinancialEnterpriseValue"] = "Valor empresarial"
        result["stockFinancialYield"] = "Rendimiento"
        result["stockFinancialLastSplitFactor"] = "Factor del último split"
        result["stockFinancialLastDividendValue"] = "Valor del último dividendo"
        result["stockFinancialAnnualReportExpenseRatio"] = "Ratio de gastos (informe anual)"
        result["stockFinancialEarnings"] = "Beneficios"
        // stockFinancialExDividendDate and stockDividendExDate in fill6 both hold Fecha ex
        // dividendo, while stockLabelExDividendDate in fill5 abbreviates it.
        result["stockFinancialExDividendDate"] = "Fecha ex dividendo"
        result["stockFinancialDividendDate"] = "Fecha de dividendo"
    }

// Fills the result map with Spanish labels for stock financials, market and portfolio terms,
// AI features, stock actions, sorting, messages and backtesting.
    private fun fill4(result: MutableMap<String, String>) {
        // stockFinancialTotalRevenue holds just Ingresos, the same word as stockForecastRevenue
        // and scorecardRevenue later.
        result["stockFinancialTotalRevenue"] = "Ingresos"
        result["stockFinancialNumberOfAnalystOpinions"] = "Número de opiniones de analistas"
        result["stockFinancialTargetMedianPrice"] = "Precio objetivo mediano"
        result["stockFinancialReturnOnAssets"] = "Rentabilidad sobre activos"
        result["stockFinancialGrossMargins"] = "Margen bruto"
        result["stockFinancialTargetLowPrice"] = "Precio objetivo mínimo"
        result["stockFinancialCurrentRatio"] = "Ratio de liquidez"
        result["stockFinancialOperatingCashflow"] = "Flujo de caja operativo"
        result["stockFinancialEbitda"] = "EBITDA"
        result["stockFinancialReturnOnEquity"] = "Rentabilidad sobre el patrimonio"
        result["stockFinancialTargetMeanPrice"] = "Precio objetivo promedio"
        // QuickRatio is rendered as Prueba ácida, the Spanish term for that ratio.
        result["stockFinancialQuickRatio"] = "Prueba ácida"
        result["stockFinancialRevenuePerShare"] = "Ingresos por acción"
        result["stockFinancialGrossProfits"] = "Beneficio bruto"
        // The free cash flow key is labelled as levered free cash flow, a narrower wording than
        // the key.
        result["stockFinancialFreeCashflow"] = "Flujo de caja libre apalancado"
        // stockFinancialRevenueGrowth holds the same text as stockFinancialRevenueQuarterlyGrowth
        // in fill3; both say quarterly.
        result["stockFinancialRevenueGrowth"] = "Crecimiento trimestral de ingresos"
        result["stockFinancialTotalCash"] = "Efectivo total"
        result["stockFinancialTotalDebt"] = "Deuda total"
        result["stockFinancialCurrentPrice"] = "Precio actual"
        result["stockFinancialRecommendationKey"] = "Recomendación"
        result["stockFinancialTotalCashPerShare"] = "Efectivo total por acción"
        result["stockFinancialTargetHighPrice"] = "Precio objetivo máximo"
        result["stockFinancialDebtToEquity"] = "Deuda total/Patrimonio"
        result["stockFinancialOperatingMargins"] = "Margen operativo"
        result["stockFinancialEbitdaMargins"] = "Margen EBITDA"
        result["stockFinancialRecommendationMean"] = "Recomendación promedio"
        // The average, low and high variants put the statistic in parentheses after the measure,
        // e.g. Beneficios (mínimo).
        result["stockFinancialEarningsGrowth"] = "Crecimiento de beneficios"
        result["stockFinancialEarningsAverage"] = "Beneficios (promedio)"
        result["stockFinancialEarningsLow"] = "Beneficios (mínimo)"
        result["stockFinancialEarningsHigh"] = "Beneficios (máximo)"
        result["stockFinancialRevenueAverage"] = "Ingresos (promedio)"
        result["stockFinancialRevenueLow"] = "Ingresos (mínimo)"
        result["stockFinancialRevenueHigh"] = "Ingresos (máximo)"
        result["stockWorldMarket"] = "Mercados mundiales"
        result["stockMarketMap"] = "Mapa del mercado"
        result["stockMarketValue"] = "Valor de mercado"
        result["stockMarketPrice"] = "Precio de mercado"
        result["stockAveragePrice"] = "Precio promedio"
        result["stockAccountValue"] = "Valor de la cuenta"
        result["stockPortfolioValue"] = "Valor de la cartera"
        result["stockPortfolioName"] = "Nombre de la cartera"
        result["stockPortfolioProfit"] = "Beneficio de la cartera"
        result["stockPortfolioPositions"] = "Posiciones de la cartera"
        result["stockPortfolioDefaultCommission"] = "Comisión predeterminada"
        result["stockPortfolioIncludeInSummary"] = "Incluir en el resumen"
        result["stockPortfolioAnalysis"] = "Análisis de cartera"
        // The ai keys hold labels, intros and status messages for the AI features. The question
        // entries below are Formatter templates.
        result["aiAnalysis"] = "Análisis con IA"
        result["aiPortfolioAnalysis"] = "Análisis de cartera con IA"
        result["aiGenerateAnalysis"] = "Generar análisis"
        result["aiMarketSummaryTitle"] = "Informe del mercado"
        result["aiMarketSummaryIntro"] = "Obtenga un informe generado por IA sobre la situación del mercado, qué se movió y qué vigilar a continuación."
        result["aiWatchlistAnalysisIntro"] = "Obtenga un análisis generado por IA de los símbolos de esta lista de seguimiento: los más destacados, los puntos en común y qué vigilar."
        result["aiWatchlistEmpty"] = "Primero agregue algunos símbolos a esta lista de seguimiento."
        result["aiAskAi"] = "Preguntar a la IA"
        // %1$s, %2$s and %3$s are positional Formatter arguments, written with \$ inside the
        // Kotlin literal so the compiler does not read $s as a template. Formatting with PER, 25.3
        // and X gives ¿Qué significa PER = 25.3 para X?. The position numbers let a translation
        // reorder arguments without any change to the caller.
        result["aiExplainStatisticQuestion"] = "¿Qué significa %1\$s = %2\$s para %3\$s?"
        // The symbol comes first, then the headline text after a colon.
        result["aiExplainHeadlineQuestion"] = "¿Qué significa este titular para %1\$s: %2\$s?"
        // Three arguments: symbol, move and volume. With X, +3% and 1.2M the result is ¿Por qué X
        // se mueve +3% hoy con un volumen de 1.2M?. A percent sign inside an argument is inserted
        // as is, because %s does not re-parse its argument.
        result["aiWhyMovingQuestion"] = "¿Por qué %1\$s se mueve %2\$s hoy con un volumen de %3\$s?"
        result["aiEarningsPreview"] = "Avance de resultados"
        // Four arguments in order: symbol, date, EPS estimate and revenue estimate.
        // aiEarningsPreviewDateQuestion below keeps the same first two positions and drops the
        // last two.
        result["aiEarningsPreviewQuestion"] = "Avance de los resultados de %1\$s el %2\$s: BPA estimado %3\$s, ingresos %4\$s. ¿Qué debo vigilar?"
        result["aiEarningsPreviewDateQuestion"] = "Avance de los resultados de %1\$s el %2\$s. ¿Qué debo vigilar?"
        // Ends in the single ellipsis character …, not three periods.
        result["aiScreenerHint"] = "Describa las acciones que busca…"
        result["aiScreenerGo"] = "Ir"
        // %s takes the part of the description that was not understood. With X it gives No
        // entendido: X.
        result["aiScreenerUnmatched"] = "No entendido: %s"
        result["aiScreenerNoCriteria"] = "Ningún criterio del filtro coincide con esa descripción. Intente reformularla."
        result["aiAskFollowUp"] = "Hacer otra pregunta"
        result["aiFollowUpHint"] = "Pregunte sobre esta acción…"
        result["aiStockAnalysisIntro"] = "Obtenga un análisis de esta acción generado por IA."
        result["aiPortfolioAnalysisIntro"] = "Obtenga un análisis de esta cartera generado por IA."
        result["aiAnalyzing"] = "Analizando… esto puede tardar hasta un minuto"
        result["aiAnalysisFailed"] = "No se pudo generar el análisis."
        result["aiSignInRequired"] = "Inicie sesión para usar las funciones de IA."
        result["aiDailyLimitReached"] = "Ha usado las solicitudes de IA gratuitas de hoy. Mejore su plan para obtener más."
        // The same sentence is stored again under aiAnalysisDisclaimer in fill8. The two literals
        // are independent.
        result["aiDisclaimer"] = "Generado por IA solo con fines informativos. No constituye asesoramiento financiero: puede contener imprecisiones, así que verifique la información importante antes de tomar decisiones."
        // aiPortfolioNoPositions in fill8 holds this same sentence under another key.
        result["aiNoPricedPositions"] = "Esta cartera aún no tiene posiciones con precio, así que no hay nada que analizar."
        result["portfolioStatisticsTab"] = "Estadísticas"
        result["portfolioStatisticsTitle"] = "Estadísticas de la cartera"
        result["stockDividendYtd"] = "Dividendo en el año"
        // tryAgain here and aiTryAgain in fill8 both hold Reintentar.
        result["tryAgain"] = "Reintentar"
        result["stockPortfolioKeyField"] = "Campo clave"
        result["stockAllPortfolios"] = "Todas las carteras"
        result["stockMarketIndices"] = "Índices"
        result["stockTradingHours"] = "Horario de negociación"
        result["stockHolidays"] = "Festivos"
        result["stockFinancials"] = "Datos financieros"
        result["stockDowJones"] = "Dow Jones"
        // stockStock and stockStocks both hold Acciones, since the Spanish plural serves for both.
        // stockShares below is Acciones as well.
        result["stockStock"] = "Acciones"
        result["stockStocks"] = "Acciones"
        result["stockIndex"] = "Índice"
        result["stockIndices"] = "Índices"
        result["stockFuture"] = "Futuro"
        result["stockFutures"] = "Futuros"
        result["stockCurrency"] = "Divisa"
        result["stockSector"] = "Sector"
        result["stockSectors"] = "Sectores"
        result["stockIndexGroup"] = "Grupo de índices"
        result["stockMarjorCurrency"] = "Principales divisas"
        result["stockOptions"] = "Opciones"
        result["stockExtendedTrading"] = "Horario extendido"
        result["stockRSSName"] = "Nombre"
        // The economic event columns: period, forecast, actual and previous.
        // economyCalendarForecast and its neighbours in fill7 repeat some of these words.
        result["stockEventFor"] = "Período"
        result["stockEventForecast"] = "Previsión"
        result["stockEventActual"] = "Real"
        result["stockEventPrevious"] = "Anterior"
        result["stockRSSUrl"] = "URL de RSS"
        result["stockRSSNews"] = "Noticias RSS"
        result["stockExpireDate"] = "Fecha de vencimiento"
        result["stockChartSettings"] = "Ajustes del gráfico"
        result["stockChartIndicator"] = "Indicador"
        result["stockChartIndicators"] = "Indicadores"
        result["stockChartOverlay"] = "Superposición"
        result["stockChartOverlays"] = "Superposiciones"
        result["stockChartCrossover"] = "Cruce"
        result["stockChartCrossovers"] = "Cruces"
        result["stockChartCandlestickPattern"] = "Patrón de velas"
        result["stockChartCandlestickPatterns"] = "Patrones de velas"
        result["stockChartCandlestick"] = "Vela"
        result["stockChartCandlesticks"] = "Velas"
        result["stockChartPatterns"] = "Patrones"
        result["stockChartPattern"] = "Patrón"
        // %d needs an integer argument. 1 gives 1 punto, and 5 with the plural key gives 5 puntos.
        // Passing a floating-point value to %d makes java.util.Formatter throw
        // IllegalFormatConversionException.
        result["stockFormatDot"] = "%d punto"
        result["stockFormatDots"] = "%d puntos"
        // Two positional string arguments, estimate then reported. With 1.10 and 1.25 it reads
        // Estimado: 1.10 Publicado: 1.25. The values are passed as text, so any rounding happens
        // before formatting.
        result["stockFormatEarngingReportEvent"] = "Estimado: %1\$s Publicado: %2\$s"
        result["stockFormatChartShareMessage"] = "Gráfico de %1\$s (creado por %2\$s)"
        result["stockFormatChartSettings"] = "Ajustes del gráfico - %s"
        // Two positional arguments around the word de. With X and Y it gives Ajustes de X - Y; the
        // single-argument form below drops the hyphen.
        result["stockFormatChartConfigRangeTitle"] = "Ajustes de %1\$s - %2\$s"
        result["stockFormatChartConfigTitle"] = "Ajustes de %s"
        result["stockFormatVolumeValue"] = "Volumen: %s"
        // %.2f rounds to two decimals using HALF_UP, so 101.456 becomes 101.46. The decimal
        // separator comes from the Locale the format call uses, which gives 101,46 under a Spanish
        // locale.
        result["stockFormatOpenValue"] = "Apertura: %.2f"
        // The same %.2f rule applies. This literal has no space after the colon, so 99.5 formats
        // as Cierre:99.50.
        result["stockFormatCloseValue"] = "Cierre:%.2f"
        result["stockFormatHighValue"] = "Máximo: %.2f"
        result["stockFormatLowValue"] = "Mínimo: %.2f"
        // Two positional %.2f arguments, low then high. 12.5 and 30.456 give Rango 52 sem.: 12.50
        // - 30.46 with a period as the decimal separator.
        result["stockFormat52wRangeValue"] = "Rango 52 sem.: %1\$.2f - %2\$.2f"
        // Market cap goes in through %s, so it arrives already formatted. 2.1B gives Cap. merc.:
        // 2.1B.
        result["stockFormatMktCapValue"] = "Cap. merc.: %s"
        result["stockFormatPEValue"] = "PER: %.2f"
        result["stockFormat1yTargetValue"] = "Objetivo 1 año: %.2f"
        result["stockFormatEPSValue"] = "BPA: %.2f"
        result["stockFormatLastupdate"] = "Última actualización: %s"
        // Each of these takes one integer. 3 gives 3 acciones, and the frequency forms read as
        // counts per period, e.g. 12 gives 12 al año.
        result["stockFormatNumberOfStocks"] = "%d acciones"
        result["stockFormatNumberOfMonth"] = "%d al mes"
        result["stockFormatNumberOfYear"] = "%d al año"
        result["stockFormatNumberOfFiveYear"] = "%d a 5 años"
        result["stockFormatNumberOfTenYear"] = "%d a 10 años"
        result["stockColorSettings"] = "Ajustes de color"
        // Int. abierto abbreviates interés abierto (open interest).
        result["stockOptionOpenIntVolume"] = "Int. abierto / Volumen"
        result["stockOptionStrikePrice"] = "Precio de ejercicio"
        // Put and Call are kept in English.
        result["stockOptionPut"] = "Put"
        result["stockOptionCall"] = "Call"
        result["stockManageAccounts"] = "Administrar cuentas"
        result["stockSymbol"] = "Símbolo"
        result["stockQuantity"] = "Cantidad"
        result["stockShares"] = "Acciones"
        result["stockPrice"] = "Precio"
        result["stockTrade"] = "Operación"
        result["stockTrades"] = "Operaciones"
        result["stockBuy"] = "Comprar"
        result["stockSell"] = "Vender"
        result["stockTradingLongOnly"] = "Solo largo"
        result["stockTradingShortOnly"] = "Solo corto"
        result["stockTradingLongShort"] = "Largo y corto"
        result["stockTradePrice"] = "Precio de la operación"
        result["stockTransactionBought"] = "Comprado"
        result["stockTransactionSold"] = "Vendido"
        result["stockTransactionCommision"] = "Comisión"
        result["stockRealizedPositions"] = "Posiciones realizadas"
        result["stockSortRealizedPositions"] = "Ordenar posiciones realizadas"
        result["stockTransactionType"] = "Tipo"
        result["stockRealizedCost"] = "Costo realizado"
        result["stockRealizedAverageCost"] = "Costo promedio"
        result["stockGain"] = "Ganancia"
        result["stockRealizedGain"] = "Ganancia realizada"
        // stockRealizedReturnRate and stockReturnRate both hold Rentabilidad; the word realized
        // does not appear in the text.
        result["stockRealizedReturnRate"] = "Rentabilidad"
        result["stockReturnRate"] = "Rentabilidad"
        result["stockTransaction"] = "Transacción"
        result["stockTransactionClosePosition"] = "Cerrar posición"
        result["stockTransactionCount"] = "Transacciones"
        result["stockUnrealizedGain"] = "Ganancia no realizada"
        result["stockDayUnrealizedGain"] = "Ganancia no realizada del día"
        result["stockCosts"] = "Costos"
        result["stockCost"] = "Costo"
        result["stockProfitLoss"] = "Ganancias / Pérdidas"
        result["stockProfits"] = "Beneficios"
        result["stockManageWatchlists"] = "Administrar listas de seguimiento"
        result["selectStockWatchlist"] = "Seleccionar lista de seguimiento"
        result["stockNewWatchlistName"] = "Nombre de la nueva lista de seguimiento"
        // The mortgage terms use digits (1 mes, 5 años). stockMortgageLoanAmount holds the same
        // text as stockLabelLoanAmount in fill5.
        result["stockMortgageAmortizationSchedule"] = "Plan de amortización"
        result["stockMortgageLoanAmount"] = "Monto del préstamo"
        // The (%) in parentheses is a bare percent sign inside the label, so the label is text
        // only.
        result["stockMortgageDownPaymentPercentage"] = "Pago inicial (%)"
        result["stockMortgageInterestRate"] = "Tasa de interés"
        result["stockMortgageMortgageTermMonth"] = "Plazo de la hipoteca (meses)"
        result["stockMortgageMortgageTerm"] = "Plazo de la hipoteca"
        result["stockMortgageOneMonth"] = "1 mes"
        result["stockMortgageOneYear"] = "1 año"
        result["stockMortgageFiveYear"] = "5 años"
        result["stockMortgageTenYear"] = "10 años"
        result["stockStockNotes"] = "Notas de acciones"
        result["stockNotes"] = "Notas"
        result["stockMarket"] = "Bolsa"
        result["stockEarningsCalendarMarket"] = "Calendario de resultados"
        result["stockEarningsCalendarUser"] = "Calendario de resultados del usuario"
        result["stockPerformers"] = "Rendimiento"
        result["stockPerformerGainerLoser"] = "Alzas y bajas"
        result["stockStockEarnings"] = "Resultados de acciones"
        result["stockRecentStockEarnings"] = "Resultados recientes"
        result["stockStockScanMarket"] = "Escaneo de acciones del mercado"
        result["stockStockScanUser"] = "Escaneo de acciones del usuario"
        result["stockStockOptions"] = "Opciones sobre acciones"
        result["stockManageChartSettings"] = "Administrar ajustes del gráfico"
        result["stockWatchlist"] = "Lista de seguimiento"
        result["stockAllWatchlist"] = "Todas las listas de seguimiento"
        result["stockPortfolio"] = "Cartera"
        result["stockSymbolMappings"] = "Asignaciones de nombres de símbolos"
        // stockScreen and stockScreener both hold Filtro de acciones.
        result["stockScreen"] = "Filtro de acciones"
        result["stockScreener"] = "Filtro de acciones"
        result["stockAddStockScreen"] = "Agregar filtro de acciones"
        result["stockEditStockScreen"] = "Editar filtro de acciones"
        result["stockNewStockScreen"] = "Nuevo filtro de acciones"
        result["stockAddComparisonGroup"] = "Agregar grupo de comparación"
        result["stockEditComparisonGroup"] = "Editar grupo de comparación"
        result["stockNewComparisonGroup"] = "Nuevo grupo de comparación"
        result["stockScan"] = "Escaneo de acciones"
        result["stockMarketStockScan"] = "Escaneo de acciones del mercado"
        result["stockWatchlistStocksScan"] = "Escaneo de acciones de la lista de seguimiento"
        result["stockEditNotes"] = "Editar notas"
        result["stockStockMarketNews"] = "Noticias de la bolsa"
        // Backtesting is kept as an English loanword, with the plural Backtestings.
        result["stockUserBacktestings"] = "Backtestings del usuario"
        result["stockIndividualStrategy"] = "Estrategia individual"
        result["stockNewBacktestingName"] = "Nuevo nombre de backtesting"
        result["stockBacktestingName"] = "Nombre del backtesting"
        result["stockBacktesting"] = "Backtesting"
        result["stockBacktestings"] = "Backtestings"
        result["stockBacktestingAction"] = "Acción"
        result["stockBacktestingStrategy"] = "Estrategia"
        result["stockBacktestingStrategies"] = "Estrategias"
        result["stockBacktestingInstrument"] = "Instrumento"
        result["stockBacktestingInstruments"] = "Instrumentos"
        result["stockBacktestingStocks"] = "Acciones de backtesting"
        result["stockBacktestingOfStrategies"] = "Backtesting de estrategias"
        result["stockBacktestingSaveAsPortfolio"] = "Guardar como cartera"
        result["stockBacktestingGainMaxCost"] = "Ganancia/Costo máximo"
        result["stockBacktestingClosePosition"] = "Cerrar posición"
        result["stockBacktestingShowTransactionsOnChart"] = "Transacciones en el gráfico"
        result["stockBacktestingTradeTransactions"] = "Operaciones realizadas"
        result["stockBacktestingResultLong"] = "Largo"
        result["stockBacktestingResultShort"] = "Corto"
        result["stockBacktestingResultTotal"] = "Total"
        result["stockBacktestingResultTrades"] = "Operaciones"
        result["stockBacktestingResultWins"] = "Ganadoras"
        result["stockBacktestingResultLosses"] = "Perdedoras"
        // G/P abbreviates ganancias/pérdidas.
        result["stockBacktestingResultPl"] = "G/P"
        result["stockBacktestingResultPlAvg"] = "G/P promedio"
        result["stockBacktestingResultTotalWins"] = "Total ganadoras"
        result["stockBacktestingResultTotalLosses"] = "Total perdedoras"
        result["stockBacktestingResultAvgWins"] = "Ganancia promedio"
        result["stockBacktestingResultAvgLoss"] = "Pérdida promedio"
        result["stockBacktestingResultMaxWin"] = "Ganancia máxima"
        result["stockBacktestingResultMaxLoss"] = "Pérdida máxima"
        result["compare"] = "Comparar"
        result["comparisons"] = "Comparaciones"
        result["stockComparison"] = "Comparación de acciones"
        // stockPeer is Comparables, a plural noun.
        result["stockPeer"] = "Comparables"
        result["cryptoComparison"] = "Comparación de cripto"
        result["stockResearch"] = "Investigación de acciones"
        result["stockEditStockComparison"] = "Editar comparación de acciones"
        result["stockEconomicCalendar"] = "Calendario económico"
        result["stockEconomicEvents"] = "Eventos económicos"
        result["stockStockIPOs"] = "IPO de acciones"
        // EE. UU. is the Spanish abbreviation for the United States, with a space after the first
        // period. Later entries use the same spelling.
        result["stockUsTreasury"] = "Tesoro de EE. UU."
        result["stockUpcomingIPOs"] = "Próximas IPO"
        result["stockCharQuickApplyChartSetting"] = "Aplicar rápidamente un ajuste de gráfico predefinido"
        result["stockStockList"] = "Lista de acciones"
        result["stockSwitchToStock"] = "Cambiar a acciones"
        result["stockAlert"] = "Alerta"
        result["stockAlerts"] = "Alertas"
        result["stockAlertType"] = "Tipo de alerta"
        result["stockAlertNotTriggered"] = "No activada"
        // The lowercase values creada, repetible and horario extendido read as fragments within a
        // longer line. They have no placeholder.
        result["stockAlertCreatedAt"] = "creada"
        result["stockAlertNotifyMeWhenStock"] = "Notificarme cuando la acción"
        result["stockAlertRepeatable"] = "repetible"
        result["stockAlertExtendedTrading"] = "horario extendido"
        result["stockAddAlerts"] = "Agregar alertas"
        result["stockQuickSearch"] = "Búsqueda rápida"
        result["stockStockLookup"] = "Buscar símbolo"
        result["stockMarketTrendingNews"] = "Noticias destacadas del mercado"
        result["stockTrendingDiscussion"] = "Debates destacados"
        result["stockSocialDiscussion"] = "Debate social"
        result["stockTrend"] = "Tendencia"
        result["stockTrendBullish"] = "Alcista"
        result["stockTrendBearish"] = "Bajista"
        // The position filters are feminine plural (Todas, Cerradas, Abiertas) to agree with
        // posiciones.
        result["stockTransactionPositionAll"] = "Todas"
        result["stockTransactionPositionClosed"] = "Cerradas"
        result["stockTransactionPositionOpen"] = "Abiertas"
        result["stockActionToggleGainDayGain"] = "Mostrar / Ocultar ganancia / ganancia del día"
        result["stockActionToggleCalculatedDividend"] = "Alternar dividendo calculado"
        result["stockActionTogglePortfolioSoldStock"] = "Alternar posiciones cerradas"
        result["stockActionShowHideCharts"] = "Mostrar / Ocultar gráficos"
        result["stockActionSortPortfolios"] = "Ordenar carteras"
        result["stockActionSortStocks"] = "Ordenar"
        result["stockActionStockChartTimeFrame"] = "Marco temporal"
        result["stockActionStockChartRange"] = "Rango del gráfico del símbolo"
        result["stockActionPortfolioChartRange"] = "Rango del gráfico de la cartera"
        result["stockActionSelectChartRange"] = "Seleccionar rango del gráfico"
        result["stockActionSelectCurrency"] = "Seleccionar divisa"
        // stockActionAddNewGroup is labelled as adding a news group and stockActionEditRSSList as
        // editing news groups, matching stockMenuRSSFeed.
        result["stockActionAddNewGroup"] = "Agregar grupo de noticias"
        result["stockActionEditRSSList"] = "Editar grupos de noticias"
        result["stockActionEditPortfolios"] = "Editar carteras"
        result["stockActionEditPortfolio"] = "Editar cartera"
        result["stockActionAddPortfolio"] = "Agregar cartera"
        result["stockActionMoveToPortfolio"] = "Mover a la cartera"
        result["stockActionCopyToPortfolio"] = "Copiar a la cartera"
        result["stockActionDuplicatePortfolio"] = "Duplicar cartera"
        result["stockActionEditStocks"] = "Editar símbolos"
        result["stockActionRemoveAllStocks"] = "Eliminar todo"
        result["stockActionCollapseAllSymbols"] = "Contraer todos los símbolos"
        result["stockActionToggleSectionNavBar"] = "Mostrar / Ocultar barra de navegación de secciones"
        result["stockActionExpandAllSymbols"] = "Expandir todo"
        result["stockActionChangeListMode"] = "Cambiar modo de vista"
        result["stockActionCustomizeStockListMode"] = "Personalizar modo de vista"
        result["stockActionRelatedNews"] = "Noticias relacionadas"
        result["stockActionSaveAsNewWatchlist"] = "Guardar como nueva lista de seguimiento"
        result["stockActionFloatingView"] = "Vista flotante de la acción"
        result["stockActionEditOptions"] = "Editar opciones"
        result["stockActionRemoveAllOptions"] = "Eliminar todas las opciones"
        result["stockActionSortSymbols"] = "Ordenar símbolos"
        result["stockActionAddAlert"] = "Agregar alerta"
        result["stockActionOptionChains"] = "Cadenas de opciones"
        result["stockActionTechnicalCharts"] = "Gráficos técnicos"
        result["stockActionAddToWatchlist"] = "Agregar a lista de seguimiento"
        result["stockActionStockNews"] = "Noticias de la acción"
        result["stockActionKeyStatistics"] = "Estadísticas clave"
        result["stockActionCustomizeSections"] = "Personalizar secciones"
        result["stockActionAddRSSFeed"] = "Agregar fuente RSS"
        result["stockActionImportToLocalDevice"] = "Importar a dispositivo local"
        result["stockActionCollapseAllPortfolios"] = "Contraer todas las carteras"
        result["stockActionExpandAllPortfolios"] = "Expandir todas las carteras"
        // Cash transactions are Movimientos de efectivo, while stock transactions use Transacción.
        // The two words keep the two kinds apart on screen.
        result["stockActionCashTransaction"] = "Movimiento de efectivo"
        result["stockActionAddCashTransaction"] = "Agregar movimiento de efectivo"
        result["stockActionEditCashTransaction"] = "Editar movimiento de efectivo"
        result["stockActionAddTransaction"] = "Agregar transacción"
        result["stockActionEditTransaction"] = "Editar transacción"
        result["stockActionAllTransaction"] = "Todas las transacciones"
        result["stockActionCashTransactions"] = "Movimientos de efectivo"
        result["stockActionAutoAddCashTransaction"] = "Agregar movimiento de efectivo automáticamente"
        result["stockActionCashTransactionMissed"] = "Movimiento de efectivo faltante"
        result["stockActionAddWatchlist"] = "Agregar lista de seguimiento"
        result["stockActionEditWatchlists"] = "Editar listas de seguimiento"
        result["stockActionAddBacktesting"] = "Agregar backtesting"
        result["stockActionEditBacktestings"] = "Editar backtestings"
        result["stockActionAddStock"] = "Agregar símbolo"
        result["stockActionQuickSearch"] = "Búsqueda rápida"
        result["stockActionAddCurrencyConversion"] = "Agregar conversión de divisas"
        result["stockActionEditCurrencyConversion"] = "Editar conversión de divisas"
        result["stockActionAddMortgageCalculation"] = "Agregar cálculo de hipoteca"
        result["stockActionEditMortgageCalculations"] = "Editar cálculos hipotecarios"
        result["stockWatchlistName"] = "Nombre de la lista de seguimiento"
        // Every sort option starts with Por, in the same style as byName in fill2. stockSortByName
        // and byName hold the same text.
        result["stockSortBySymbol"] = "Por símbolo"
        result["stockSortByName"] = "Por nombre"
        result["stockSortByPrice"] = "Por precio"
        result["stockSortByChange"] = "Por variación"
        result["stockSortByRealizedGain"] = "Por ganancia realizada"
        // Several sort labels contain Por % de. A bare percent sign followed by a space and d
        // reads to java.util.Formatter as an integer conversion, so these labels are text only.
        result["stockSortByRealizedGainPercentage"] = "Por % de ganancia realizada"
        result["stockSortByGain"] = "Por ganancia"
        result["stockSortByGainPercentage"] = "Por % de ganancia"
        result["stockSortByDayGain"] = "Por ganancia del día"
        result["stockSortByDayGainPercentage"] = "Por % de ganancia del día"
        result["stockSortByAccountValue"] = "Por valor de cuenta"
        result["stockSortByChangePercentage"] = "Por % de variación"
        result["stockSortByVolume"] = "Por volumen"
        result["stockSortByMarketCap"] = "Por cap. de mercado"
        result["stockSortByTargetPercentage"] = "Por % de precio objetivo"
        result["stockSortByAfterHourChange"] = "Por variación poscierre"
        result["stockSortByAfterHourChangeInPercent"] = "Por % de variación poscierre"
        result["stockSortNoSort"] = "Sin ordenar"
        result["stockWrongPassword"] = "Contraseña incorrecta"
        result["stockMessageRemoveAllSymbols"] = "¿Está seguro de que desea eliminar todos los símbolos?"
        result["stockMessageDeletePortfolioGroup"] = "¿Está seguro de que desea eliminar todos los símbolos?"
        result["stockMessageDeleteAllAlerts"] = "¿Está seguro de que desea eliminar todas las alertas?"
        result["stockMessageDeleteAllTriggeredAlerts"] = "¿Está seguro de que desea eliminar todas las alertas activadas?"
        result["stockMessageResetAllTriggeredAlerts"] = "¿Está seguro de que desea restablecer todas las alertas activadas? Se reactivarán y volverán a dispararse."
        // One integer argument. 3 gives 3 alertas restablecidas.
        result["stockMessageTriggeredAlertsReset"] = "%d alertas restablecidas"
        result["stockMessageTriggeredAlertsResetSkipped"] = "%d alertas no se pudieron restablecer. Espere a que se carguen las cotizaciones e inténtelo de nuevo."
        // %d takes the limit. 20 gives El número máximo de acciones de inicio está limitado a 20.
        result["stockMessageHomeStockCountLimit"] = "El número máximo de acciones de inicio está limitado a %d"
        result["stockImportStocksFrom"] = "Importar acciones desde"
        result["stockNavTitleAlerts"] = "Alertas"
        result["stockNavTitleTransaction"] = "Transacción"
        result["stockNavTitleTransactions"] = "Transacciones"
        result["stockNavTitleCash"] = "Efectivo"
        result["stockNavTitleSelectPortfolio"] = "Seleccionar cartera"
        result["stockMessageInputEmpty"] = "El texto está vacío; introduzca un texto válido"
        result["stockMessageNameEmpty"] = "El nombre está vacío; elija un nombre válido"
        result["stockMessageNameUsed"] = "El nombre ya está en uso; elija un nombre nuevo"
        // Symbol first, then watchlist name. X and Tech give Se agregó X a la lista de
        // seguimiento: Tech.
        result["stockMessageWatchlistAdd"] = "Se agregó %1\$s a la lista de seguimiento: %2\$s"
        // Mixes %1$s for the symbol with %2$d for the day count, and the second argument must be
        // an integer. X and 4 give Próximo informe de resultados de X: en 4 días. ¿Desea agregarlo
        // a su calendario?
        result["stockMessageAddEarningReportToCalendar"] = "Próximo informe de resultados de %1\$s: en %2\$d días. ¿Desea agregarlo a su calendario?"
        result["stockMessageEarningAnnouncement"] = "Publicación de resultados de %s"
        result["stockMessageEarningAnnouncementAddedToCalendar"] = "El evento del informe de resultados de %s se agregó a su calendario."
        // stockMessageEarningAnnouncementAddFailed and stockMessageNeedCalendarAuthorization hold
        // the same sentence, each with one %s for the symbol.
        result["stockMessageEarningAnnouncementAddFailed"] = "No se pudo agregar el evento del informe de resultados de %s a su calendario sin su autorización."
        result["stockMessageNeedCalendarAuthorization"] = "No se pudo agregar el evento del informe de resultados de %s a su calendario sin su autorización."
        result["stockMessageShowMoreNews"] = "Mostrar más noticias relacionadas"
        // The bracketed tokens are in English and are not java.util.Formatter placeholders, so a
        // format call leaves them untouched. Any substitution has to match the exact bracketed
        // text, e.g. [Target Value], including spaces and capitals.
        result["stockMessageAlertTextStock"] = "Notificarme cuando el precio de la acción [Symbol] ([Company Name]) [Compare] [Target Value]"
        result["stockMessageAlertTextStockOption"] = "Notificarme cuando el precio de la opción [Symbol] ([Option Summary]) [Compare] [Target Value]"
        result["stockMessageAlertLimitation"] = "Ha alcanzado el límite de alertas. ¿Desea eliminar el límite de alertas?"
    }

// Fills the result map with Spanish interface strings for stock settings, labels, sections and forecasts.
        private  fun fill5(result: MutableMap<String, String>) {
// This step writes its entries with no indentation and no spaces around =. Kotlin ignores that
// layout, so each statement is the same index-operator put on the shared map as in the other
// steps.
result["stockMessageResetSectionSettings"]="¿Desea restablecer los ajustes de secciones predeterminados?"
result["stockMessageSavedStockNotes"]="Guardado en sus notas de acciones"
result["stockMessageAddedToOptionWatchlist"]="Agregada a su lista de seguimiento de opciones"
result["stockMessageRemovedFromOptionWatchlist"]="Se eliminó la opción de su lista de seguimiento"
result["stockMessageRemoveSelectedPortfolio"]="¿Está seguro de que desea eliminar la cartera seleccionada y sus acciones?"
result["stockMessageRemoveSelectedPortfolioStock"]="¿Está seguro de que desea eliminar la posición seleccionada de la cartera y sus transacciones?"
// These two settings labels start in lowercase, unlike most settings labels here.
result["stockSettingAutoSyncOnAppStart"]="sincronizar automáticamente al iniciar la app"
result["stockSettingNotificationRequired"]="se requiere servicio de notificación"
result["stockSettingResetData"]="Restablecer todos los datos"
result["stockSettingResetCache"]="Restablecer caché"
result["stockSettingKeepScreenOn"]="Mantener pantalla encendida"
result["stockSettingIdleTimerDisabled"]="Temporizador de inactividad desactivado"
result["stockSettingAutoLockScreen"]="Bloqueo automático de pantalla"
result["stockSettingRealtimeChartUpdate"]="Actualización de gráficos en tiempo real"
// The large-chart settings say pantalla completa, so large chart and full-screen chart share the
// same wording.
result["stockSettingClickToShowLargeChart"]="Tocar para mostrar el gráfico a pantalla completa"
result["stockSettingPortraitFullscreenChart"]="Gráfico a pantalla completa en vertical"
result["stockSettingRotateToShowLargeChart"]="Girar para mostrar el gráfico a pantalla completa"
result["stockSettingShowEventsOnLargeChart"]="Mostrar eventos en el gráfico a pantalla completa"
result["stockSettingAutoZoomChartOnLargeChart"]="Zoom automático en el gráfico a pantalla completa"
result["stockSettingChartOverviewLocation"]="Ubicación del resumen del gráfico"
result["stockSettingAutoScaleChartInDetailView"]="Escala automática del gráfico en la vista de detalle"
result["stockSettingSimplifiedChartInDetailView"]="Gráfico simplificado en la vista de detalle"
result["stockSettingShowAlertsOnLargeChart"]="Mostrar alertas en el gráfico a pantalla completa"
result["stockSettingBottomToolbarSize"]="Tamaño de la barra de herramientas inferior"
result["stockSettingDecimalPreference"]="Preferencia de decimales"
result["stockSettingHighContrastUpDownColor"]="Colores alcista / bajista de alto contraste"
result["stockSettingStockScreenResult"]="Resultado del filtro de acciones"
result["stockSettingStockScanResult"]="Resultado del escaneo de acciones"
result["stockSettingCommodityListChart"]="Gráfico de la lista de materias primas"
result["stockSettingCurrencyListChart"]="Gráfico de la lista de divisas"
result["stockSettingMessageResetToDefault"]="¿Está seguro de que desea restablecer los valores predeterminados?"
result["stockSettingMessageResetCloudAndDeviceData"]="¿Está seguro de que desea restablecer los datos de la app a los valores predeterminados?"
result["stockSettingStockSettings"]="Ajustes de acciones"
result["stockSettingCryptoSettings"]="Ajustes de cripto"
result["stockSettingWatchlistListChartRange"]="Rango del gráfico en la lista de seguimiento"
result["stockSettingWatchlistDetailChartRange"]="Rango del gráfico en el detalle de la lista de seguimiento"
result["stockSettingWatchlistChartRangePersistent"]="Recordar rango del gráfico de la lista de seguimiento"
result["stockSettingWatchlistMaxCountInMenu"]="Máximo de listas de seguimiento en el menú"
result["stockSettingPortfolioMaxCountInMenu"]="Máximo de grupos de carteras en el menú"
result["stockSettingStockChartExtraElement"]="Elementos adicionales del gráfico"
result["stockSettingStockQuoteDecimals"]="Decimales de la cotización"
result["stockSettingCurrencyDecimals"]="Decimales de divisas"
// stockSettingTransactionPriceDecimal is labelled Decimales de cartera; the text names the
// portfolio rather than the transaction price.
result["stockSettingTransactionPriceDecimal"]="Decimales de cartera"
result["stockSettingStockExtendedHourChanges"]="Variaciones en horario extendido"
result["stockSettingStockViewSwipeToSwitch"]="Deslizar para cambiar de acción"
result["stockSettingFloatingViewScroll"]="Desplazamiento de vista flotante"
result["stockSettingRangeSpecificChartSettings"]="Ajustes de gráfico específicos por rango"
result["stockSettingHidePortfolioCharts"]="Ocultar gráficos de cartera"
result["stockSettingChartOutputImageFixedRatio"]="Proporción fija de la imagen de salida del gráfico"
result["stockSettingShowBottomToolbar"]="Mostrar barra de herramientas inferior"
result["stockSettingWatchlistIndexAlwaysOnTop"]="Índices siempre arriba en la lista de seguimiento"
result["stockSettingWatchlistSortingPersistent"]="Recordar orden de la lista de seguimiento"
// Revert is rendered as Invertir in both orientation and color settings.
result["stockSettingRevertLandscapeOrientation"]="Invertir orientación horizontal"
result["stockSettingRevertStockUpDownColor"]="Invertir colores alcista / bajista"
result["stockSettingDarkModeLightUpDownColor"]="Colores alcista / bajista claros en modo oscuro"
result["stockSettingColorizedPriceChange"]="Variación de precio en color"
result["stockSettingChartOutputImage"]="Imagen de salida de gráfico"
result["stockSettingWhatIsNew"]="Novedades de esta versión"
result["stockSettingChartRangePreference"]="Preferencia de rango de gráfico"
result["stockSettingShowPriceChangePercentageTop"]="Mostrar porcentaje de variación arriba"
result["stockSettingPortfolioShowPerformace"]="Mostrar rendimiento de la cartera"
result["stockSettingPortfolioUpdateWithExtendedTrading"]="Actualizar cartera con horario extendido"
result["stockSettingPortfolioHideCommissionField"]="Ocultar campo de comisión en la cartera"
result["stockSettingEnableMarketNewsNotification"]="Activar notificaciones de noticias del mercado"
result["stockSettingEnableSponsorNotification"]="Activar notificaciones de patrocinadores"
result["stockSettingShowCrossoversOnPriceChart"]="Mostrar cruces en el gráfico de precios"
result["stockSettingShowTargetLinesOnPriceChart"]="Mostrar objetivos de analistas en el gráfico de precios"
result["stockSettingShowCostLineOnPriceChart"]="Mostrar su costo en el gráfico de precios"
result["stockSettingShowEarningsBadgeOnStockList"]="Mostrar resultados y fecha ex dividendo en las listas de acciones"
result["stockSettingShowBidAskOnPriceChart"]="Mostrar compra/venta en el gráfico de precios"
result["stockSettingRealtimeBidAskOnLargeChart"]="Compra / Venta en tiempo real en el gráfico a pantalla completa"
// The transaction alert percentage is mentioned in words only; there is no % sign.
result["stockSettingTransactionAlertPercentage"]="Porcentaje de alerta de transacción"
result["stockSettingPortfolioChart"]="Gráfico de cartera"
result["stockSettingShowPortfolioValue"]="Mostrar valor de cartera"
result["stockSettingWatchedPortfolio"]="Cartera seguida"
result["stockSettingShowMarketValue"]="Mostrar valor de mercado"
result["stockSettingShowCosts"]="Mostrar costos"
result["stockSettingShowCash"]="Mostrar efectivo"
result["stockSettingChineseSymbolName"]="Nombre del símbolo en chino"
result["stockSettingEditTransactionAlertPercentage"]="Editar porcentaje de alerta de transacción"
result["stockSettingResetCacheCompleted"]="¡Caché restablecida!"
result["stockLabelSymbol"]="Símbolo"
// stockLabelBelow and stockLabelAbove are capitalized labels. stockLabelIsBelow and
// stockLabelIsAbove below are lowercase verb phrases for use inside a sentence, so the two pairs
// are not interchangeable.
result["stockLabelBelow"]="Por debajo"
result["stockLabelAbove"]="Por encima"
result["stockLabelValue"]="Valor"
result["stockLabelPrice"]="Precio"
result["stockLabelChange"]="Variación"
result["stockLabelPercentage"]="Porcentaje"
result["stockLabelSummary"]="Resumen"
result["stockLabelDrop"]="Caída"
result["stockLabelRaise"]="Subida"
result["stockLabelIsBelow"]="está por debajo de"
result["stockLabelIsAbove"]="está por encima de"
// stockLabelDrops and stockLabelRaises are lowercase verbs. stockLabelDrop and stockLabelRaise
// above are capitalized nouns.
result["stockLabelDrops"]="cae"
result["stockLabelRaises"]="sube"
result["stockLabelAmount"]="Importe"
result["stockLabelType"]="Tipo"
result["stockLabelName"]="Nombre"
result["stockLabelGain"]="Ganancia"
result["stockLabelDayGain"]="Ganancia del día"
result["stockLabelTotalGain"]="Ganancia total"
result["stockLabelMktVal"]="Valor merc."
result["stockLabelPortfolio"]="Cartera"
result["stockLabelRealized"]="Realizado"
result["stockPortfolioAllPosition"]="Todas las posiciones"
result["stockPortfolioOpenPosition"]="Solo posiciones abiertas"
result["stockPortfolioUpdateAllSymbols"]="Actualizar todos los símbolos"
result["stockPortfolioOldSymbol"]="Símbolo anterior"
result["stockPortfolioNewSymbol"]="Símbolo nuevo"
// Two positional arguments, old symbol then new. X and Y give ¿Está seguro de que desea actualizar
// el símbolo (X -> Y) en todas las carteras?
result["stockPortfolioConfirmUpdateAllSymbols"]="¿Está seguro de que desea actualizar el símbolo (%1\$s -> %2\$s) en todas las carteras?"
result["stockDividend"]="Dividendo"
result["stockDividends"]="Dividendos"
result["stockCalculationAuto"]="Automático"
result["stockCalculationManual"]="Manual"
result["stockManualDividend"]="Dividendo manual"
result["stockManualDividends"]="Dividendos manuales"
result["stockDividendEditManualOnly"]="¡Solo se pueden editar los dividendos manuales!"
result["stockSplit"]="Split"
result["stockSplits"]="Splits"
// stockStockDetails starts in lowercase, while stockStockDetail further down is the capitalized
// singular heading.
result["stockStockDetails"]="detalles de la acción"
result["stockTrendscore"]="Puntuación de tendencia"
result["stockTrendDiscover"]="Descubrir / Analizar tendencias"
result["stockTrending"]="Tendencias"
result["stockTrendingStocks"]="Acciones en tendencia"
result["stockEarningsStocks"]="Acciones con resultados"
result["stockHomeStocks"]="Acciones de inicio"
result["stockHomeCryptos"]="Criptos de inicio"
result["stockSectorOverview"]="Resumen de sectores"
result["stockSectorMap"]="Sectores"
result["stockSymbolCategory"]="Categoría de símbolos"
result["stockSymbolCategories"]="Categorías de símbolos"
result["stockStockCategory"]="Categoría de acciones"
result["stockStockCategories"]="Categorías de acciones"
result["stockStockUnCategorized"]="Sin categoría"
result["stockCategoryStocks"]="Acciones de la categoría"
result["stockCategoryCryptos"]="Criptos de la categoría"
result["stockStockTags"]="Etiquetas de acciones"
result["stockCryptoTags"]="Etiquetas de cripto"
result["stockUnlistedStocks"]="Acciones no cotizadas"
result["stockUnlistedCryptos"]="Criptos no listadas"
// stockLow, stockMedium and stockHigh are masculine adjectives. economyCalendarLow, Medium and
// High in fill7 repeat the same words.
result["stockLow"]="Bajo"
result["stockMedium"]="Medio"
result["stockHigh"]="Alto"
result["stock52WeekRange"]="Rango de 52 semanas"
result["stockUpgrade"]="Mejora de recomendación"
result["stockDowngrade"]="Rebaja de recomendación"
result["stockInitiated"]="Inicio de cobertura"
result["stockLabelTransactionType"]="Tipo de transacción"
result["stockLabelSellShort"]="Vender en corto"
result["stockLabelBuyToCover"]="Comprar para cubrir"
// stockLabelLoanAmount holds the same text as stockMortgageLoanAmount in fill4.
result["stockLabelLoanAmount"]="Monto del préstamo"
result["stockLabelDownPayment"]="Pago inicial"
result["stockLabelInterestRate"]="Tasa de interés"
result["stockLabelNumberOfPayment"]="Número de pagos"
result["stockLabelAmortizedPayment"]="Pago amortizado"
result["stockLabelInterestAmount"]="Importe de intereses"
result["stockLabelTotalPayment"]="Pago total"
result["stockLabelPrincipalBalance"]="Saldo de capital"
result["stockLabelDividend"]="Dividendo"
result["stockLabelInterest"]="Interés"
result["stockLabelPrincipal"]="Capital"
// Int. pagado and Cap. pagado are short forms of the interest and principal paid columns.
result["stockLabelInterestPaid"]="Int. pagado"
result["stockLabelPrincipalPaid"]="Cap. pagado"
result["stockLabelSplit"]="Split"
result["stockLabelDate"]="Fecha"
result["stockLabelPeriod"]="Período"
result["stockLabelEstimate"]="Estimado"
result["stockLabelReported"]="Publicado"
result["stockLabelSurprise"]="Sorpresa"
result["stockLabelSurprisePercentage"]="Sorpresa %"
result["stockLabelOpen"]="Apertura"
result["stockLabelClose"]="Cierre"
result["stockLabelPrevClose"]="Cierre anterior"
result["stockLabelLastTrade"]="Última operación"
result["stockLabelHigh"]="Máximo"
result["stockLabelLow"]="Mínimo"
result["stockLabelVolume"]="Volumen"
result["stockLabelVol"]="Vol."
result["stockLabelAvgVol"]="Vol. promedio"
result["stockLabelExtendedHours"]="Horario extendido"
// EXT is an uppercase abbreviation kept in English letters.
result["stockLabelExtendedHoursAbbr"]="EXT"
result["stockLabelEPS"]="BPA"
result["stockLabelMktCap"]="Cap. merc."
result["stockLabelCap"]="Cap"
result["stockLabelBeta"]="Beta"
// Starts with a bare % followed by a space, so it is text only.
result["stockLabelShortRate"]="% en corto"
result["stockLabelShortRatio"]="Ratio de cortos"
// Inst. % ends in a bare percent sign, so it is text only.
result["stockLabelInstOwn"]="Inst. %"
result["stockLabelDivYield"]="Div. y rentab."
result["stockLabelPE"]="PER"
result["stockLabelPeForward"]="PER previsto"
result["stockLabelExDividendDate"]="Fecha ex div."
result["stockLabelEarningDate"]="Fecha de resultados"
result["stockLabel1yrTarget"]="Obj. 1 año"
result["stockLabelYtdReturn"]="Rentab. en el año"
result["stockLabel1yrReturn"]="Rentab. 1 año"
result["stockLabel6MonthReturn"]="Rentab. 6 meses"
result["stockLabel3MonthReturn"]="Rentab. 3 meses"
result["stockLabelFiftyDayMovingAverage"]="MM 50 días"
result["stockLabelTowHundredDayMovingAverage"]="MM 200 días"
result["stockLabelFiftyDayAverage"]="Prom. 50 días"
result["stockLabelTowHundredDayAverage"]="Prom. 200 días"
result["stockLabelOpenInt"]="Int. abierto"
result["stockLabelExpire"]="Vencimiento"
result["stockLabelStrike"]="Strike"
result["stockLabelLoadingCharts"]="cargando gráficos..."
result["stockLabelSourceCurrency"]="Divisa de origen"
result["stockLabelTargetCurrency"]="Divisa de destino"
// stockPrice52WeekRange and stock52WeekRange above hold the same text.
result["stockPriceDayRange"]="Rango del día"
result["stockPrice52WeekRange"]="Rango de 52 semanas"
result["chartTechnicalAnalysis"]="Análisis técnico"
result["chartSystemChartSettings"]="Ajustes del gráfico del sistema"
result["chartUserChartSettings"]="Ajustes del gráfico del usuario"
result["stockAnalysis"]="Análisis"
// The recommendation levels run Venta fuerte, Venta, Neutral, Mantener, Compra, Compra fuerte. The
// analystTrend keys in fill7 repeat these words under their own keys.
result["stockAnalysisStrongSell"]="Venta fuerte"
result["stockAnalysisSell"]="Venta"
result["stockAnalysisNeutral"]="Neutral"
result["stockAnalysisHold"]="Mantener"
result["stockAnalysisBuy"]="Compra"
result["stockAnalysisStrongBuy"]="Compra fuerte"
result["stockAnalysisMeanRecommendation"]="Recomendación promedio"
result["stockAnalysisShowHideNeutral"]="Mostrar / Ocultar neutral"
// meses atrás contains no number; the count is placed in front of it outside the map.
result["stockRecommendationMonthAgo"]="meses atrás"
result["stockRecommendationThisMonth"]="Este mes"
result["stockVirtualTradingFund"]="Fondos de trading virtual"
// Several of these position labels start in lowercase (agregar posición…).
// stockAddPortfolioPosition and addPositionToPortfolio in fill5 hold the same text.
result["stockAddPortfolioPosition"]="agregar posición a la cartera"
result["stockAddVirtualTradingPosition"]="agregar posición de trading virtual"
result["stockVirtualTradingPosition"]="posición de trading virtual"
result["stockVirtualTradingUnfilledOrders"]="Órdenes pendientes"
result["stockEditExchangeCommissionRates"]="Editar tasas de comisión de las bolsas"
result["stockAddToVirtualTradingPosition"]="agregar posición al trading virtual"
result["stockAddToCalendar"]="Agregar al calendario"
result["stockShowAllCrossoversCandlestick"]="Mostrar todos los cruces / patrones de velas"
result["stockShowLessCrossoversCandlestick"]="Mostrar menos cruces / patrones de velas"
// The empty-state prompts put the empty message and a tap instruction in one sentence.
result["stockNoAlerts"]="Sin alertas, toque para agregar."
result["stockEditAlerts"]="Editar alertas"
result["stockEditAlert"]="Editar alerta"
result["stockAddAlert"]="Agregar alerta"
result["stockRemoveAllAlerts"]="Eliminar todas las alertas"
result["stockRemoveTriggeredAlerts"]="Eliminar alertas activadas"
result["stockResetTriggeredAlerts"]="Restablecer alertas activadas"
result["stockNoStockOptions"]="No hay opciones seguidas, toque para agregar."
result["stockEditStockOptions"]="Editar opciones sobre acciones"
result["stockAddStockOption"]="Agregar opción sobre acciones"
result["stockClickToEdit"]="Toque para editar"
result["stockClickToAssign"]="Toque para asignar"
result["stockNoNotes"]="Sin notas, toque para agregar."
result["stockDataNotAvailable"]="datos no disponibles"
result["stockChartDataNotAvailable"]="datos del gráfico no disponibles"
// stockSectionCategoryOverview and stockSectionCategorySummary both map to Resumen.
result["stockSectionCategoryOverview"]="Resumen"
result["stockSectionCategoryMain"]="Principal"
result["stockSectionCategorySummary"]="Resumen"
result["stockSectionCategoryNews"]="Noticias"
result["stockSectionCategoryDiscussion"]="Debate"
result["stockSectionCategoryAlert"]="Alerta"
result["stockSectionCategoryFinancials"]="Datos financieros"
result["stockSectionCategoryInsider"]="Insiders"
result["stockSectionCategoryOption"]="Opciones"
result["stockSectionCategoryNote"]="Nota"
result["stockSectionCategoryAnalysts"]="Analistas"
result["stockSectionCategoryEarnings"]="Resultados"
result["stockSectionCategoryOwnership"]="Propiedad"
result["stockSectionConfig"]="Configuración de secciones"
result["stockSectionStockSummary"]="Resumen"
result["stockSectionStockStatistics"]="Estadísticas"
result["stockSectionStockSentiment"]="Sentimiento"
result["stockSectionStockTrade"]="Operar"
result["stockSectionStockVirtualTrade"]="Trading virtual"
result["stockSectionStockBrokerTrade"]="Operar con bróker"
result["stockSectionStockCharts"]="Gráficos"
result["stockSectionStockChartPatternsTitle"]="Cruces / Patrones de velas"
result["stockSectionStockChartPatterns"]="Patrones del gráfico"
result["stockSectionTechnicalAnalysisTitle"]="Análisis técnico"
result["stockSectionTechnicalAnalysis"]="Análisis técnico"
result["stockSectionRelatedNews"]="Noticias relacionadas"
result["stockSectionDiscussion"]="Debate"
result["stockSectionEarningsAnnouncements"]="Publicaciones de resultados"
result["stockSectionCompanyProfile"]="Perfil de la empresa"
result["stockSectionStockDividend"]="Dividendos"
result["stockSectionStockSplit"]="Splits"
result["stockSectionLinks"]="Enlaces"
result["stockSectionBusinessSummary"]="Resumen del negocio"
result["stockSectionAnalystRecommendation"]="Recomendación de analistas"
result["stockSectionUpgradeDowngradeHistory"]="Mejoras y rebajas de recomendación"
result["stockForecastTitle"]="Previsión de analistas"
result["stockForecastPriceTarget"]="Precio objetivo"
result["stockForecastMedian"]="Mediana"
// %s inserts the argument text unchanged. With 12.5% it reads 12.5% de potencial alcista; the
// percent sign in the argument is not treated as a format code because the argument is not
// re-parsed.
result["stockForecastFormatUpside"]="%s de potencial alcista"
result["stockForecastFormatDownside"]="%s de potencial bajista"
result["stockForecastConsensus"]="Consenso de analistas"
// %s takes the analyst count as text. 24 gives 24 analistas.
result["stockForecastFormatAnalysts"]="%s analistas"
result["stockForecastRecommendationTrend"]="Tendencia de recomendaciones"
result["stockForecastLatestActions"]="Últimas acciones de analistas"
result["stockForecastEstimates"]="Estimaciones de ingresos y BPA"
result["stockForecastRevenue"]="Ingresos"
result["stockForecastEps"]="BPA"
result["stockForecastGrowth"]="Crecimiento"
result["stockForecastNextEarnings"]="Próximos resultados"
// Mantiene and Reitera are third-person verbs describing an analyst action.
result["stockForecastMaintains"]="Mantiene"
result["stockForecastReiterates"]="Reitera"
result["stockForecastNoCoverage"]="No hay cobertura de analistas para este símbolo."
// Two positional arguments, source then update time, separated by a middle dot.
// stockDataProvenance in fill6 holds the same template.
result["stockForecastFormatSource"]="Fuente: %1\$s · Actualizado %2\$s"
result["stockSectionSecFilings"]="Informes ante la SEC"
result["stockSectionFundOwnership"]="Participación de fondos"
result["stockSectionInstitutionOwnership"]="Participación institucional"
result["stockSectionInsiderHolders"]="Accionistas insiders"
result["stockSectionInsiderTransactions"]="Operaciones de insiders"
result["stockSectionInsiderTradings"]="Operaciones de insiders"
result["stockSectionStockAlerts"]="Alertas"
result["stockSectionWatchedStockOptions"]="Opciones seguidas"
result["stockSectionMyNotes"]="Notas"
result["stockPortfolioPassword"]="Contraseña de la cartera"
result["stockPortfolioPasswordConfirm"]="Confirmar contraseña"
result["stockPortfolioOverwriteImport"]="Sobrescribir cartera al importar"
result["portfolioReports"]="Informes de la cartera"
result["portfolioComparison"]="Comparación de carteras"
result["portfolioComparisonIncludeCash"]="Incluir efectivo en la comparación de carteras"
result["portfolioStocks"]="Acciones de la cartera"
result["portfolioMap"]="Mapa de la cartera"
result["portfolioPerformance"]="Rendimiento de la cartera"
result["portfolioUpdateAllSymbols"]="Actualizar todos los símbolos"
result["portfolioExport"]="Exportar cartera"
result["portfolioExportTo"]="Exportar a"
result["portfolioExportCSVFile"]="Archivo CSV"
result["portfolioExportPDFFile"]="Archivo PDF"
result["portfolioExportExcelFile"]="Archivo Excel"
// The export descriptions list what the export covers, separated by commas inside one literal.
result["portfolioExportPositionsTransactions"]="Gráficos, posiciones y transacciones de la cartera"
result["portfolioExportPositionsDividendTransactions"]="Posiciones, efectivo, dividendos y transacciones de la cartera"
result["portfolioSaveToMainWatchlist"]="Guardar en la lista de seguimiento principal"
// The overwrite and append options name the main watchlist in full each time.
result["portfolioStocksOverwriteMainWatchlist"]="Acciones de la cartera - sobrescribir la lista de seguimiento principal"
result["portfolioStocksAppendMainWatchlist"]="Agregar a la lista de seguimiento principal"
result["portfolioStocksCopiedToClipboard"]="Datos copiados al portapapeles."
result["portfolioStocksUpdatedMainWatchlist"]="Lista de seguimiento principal actualizada."
result["portfolioInputCurrentPortfolioValue"]="Introduzca el valor actual de su cartera"
result["portfolioAutoCalculatedCash"]="Efectivo calculado automáticamente"
result["stockTradingNewVirtualTrade"]="Nueva operación virtual"
result["stockTradingVirtualFunds"]="Fondos virtuales"
result["stockTradingMoreVirtualFunds"]="Comprar más fondos virtuales"
result["stockTradingLeaderboard"]="Clasificación"
result["stockPosition"]="Posición"
result["stockPositions"]="Posiciones"
result["stockSentimentTrendingStocks"]="Acciones en tendencia"
result["stockSentimentTrendingCryptos"]="Criptos en tendencia"
result["stockStockDetail"]="Detalle de la acción"
result["stockInputSymbol"]="Introduzca un símbolo"
// cryptoCap and cryptoCapTotal abbreviate capitalización. cryptocurrency and cryptoCryptos further
// down overlap as Cripto and Criptos.
result["cryptoCap"]="Cap. cripto"
result["cryptoCapTotal"]="Cap. cripto total"
result["cryptocurrency"]="Cripto"
result["cryptocurrencies"]="Criptos"
result["cryptoCryptos"]="Criptos"
result["cryptoStatsCap"]="Estadísticas de cap. cripto"
result["cryptoStatsVolume"]="Estadísticas de volumen cripto"
result["cryptoStatsExchange"]="Estadísticas de exchanges cripto"
result["coinStatsCap"]="Estadísticas de cap. de monedas"
result["addPositionToPortfolio"]="agregar posición a la cartera"
// stockAsk is Venta and stockBid is Compra, the seller's and the buyer's side of the quote.
result["stockAsk"]="Venta"
result["stockBid"]="Compra"
result["stockViewPdfReport"]="Ver gráfico en PDF"
result["stockPdfReport"]="Informe PDF"
result["stockCustomizeChart"]="Personalizar gráfico"
result["optionSymbolCopy"]="Copiar símbolo de la opción"
result["portfolioReport"]="Informe de la cartera"
// GBX and GBP are currency codes kept as written.
result["autoGBXtoGBP"]="Conversión automática de GBX a GBP"
result["createdBy"]="Creado por"
// The createOf values are lowercase fragments starting with de, read after a count or noun
// supplied outside the map.
result["createOfStocks"]="de acciones"
result["createOfCashTransactions"]="de movimientos de efectivo"
result["createOfTransactions"]="de transacciones"
result["stockCharts"]="Gráficos de acciones"
result["stockPerformance"]="Rendimiento de la acción"
result["portfolioPositions"]="Posiciones"
result["portfolioPosition"]="Posición de la cartera"
result["portfolioStockTransactions"]="Transacciones de acciones"
result["portfolioCashTransactions"]="Movimientos de efectivo"
result["portfolioAssetAllocation"]="Asignación de activos"
result["stockMainWatchlist"]="Lista de seguimiento principal"
result["stockDiscussion"]="Debate"
result["stockFinancialIncomeStatement"]="Estado de resultados"
result["stockFinancialBalanceSheet"]="Balance general"
result["stockFinancialCashFlow"]="Flujo de caja"
result["stockFinancialMetrics"]="Métricas"
result["viewStockNote"]="Notas de acciones"
// The portfolio display settings each start with a verb (Mostrar, Calcular), except the last,
// which names the ordering.
result["portfolioSummaryEnabled"]="Mostrar cartera resumida"
result["portfolioPieChartShowCash"]="Mostrar efectivo en el gráfico circular de la cartera"
result["portfolioShowCashMissing"]="Mostrar efectivo faltante de la cartera"
result["portfolioDividendEnabled"]="Mostrar dividendo calculado de la cartera"
result["portfolioCalculateProfit"]="Calcular beneficio de la cartera"
result["portfolioCalculateSplit"]="Calcular splits en la cartera"
result["portfolioStockTransactionAscending"]="Transacciones de la cartera en orden ascendente"
result["symbolLookup"]="buscar símbolo"
result["sentiment"]="Sentimiento"
result["stockWatched"]="Acciones seguidas"
result["stockImportFrom"]="importar desde"
result["stockMenuImportFrom"]="Importar desde"
result["homeWidgetIndexFuture"]="Índice bursátil / Futuro"
result["homeWidgetMajorCryptos"]="Principales criptos"
// interestEarned, interestPaid, otherEarned and otherPaid are two pairs of income and expense
// labels.
result["interestEarned"]="Interés obtenido"
result["interestPaid"]="Interés pagado"
result["otherEarned"]="Otros ingresos"
result["otherPaid"]="Otros pagos"
result["profit"]="Beneficio"
        }

/**
 * Spanish entries for the app's UI strings. Keys are compared as plain strings, so a lookup must
 * use the exact id, including case.
 */
    // Fills the given map with Spanish UI strings, keyed by string id.
    private fun fill6(result: MutableMap<String, String>) {
        // This step writes with put instead of the index operator. On a MutableMap both do the
        // same thing: the [] form compiles to a set call that uses put, and the previous value put
        // returns is discarded either way.
        result.put("profitCost", "Costo del beneficio")
        // % de beneficio starts with a bare % followed by a space and d. java.util.Formatter would
        // read that as an integer conversion with a space flag, so this text is shown without
        // formatting.
        result.put("profitPercent", "% de beneficio")
        result.put("profitYtd", "Beneficio en el año")
        // The key starts with an uppercase P while the keys around it start in lowercase, so a
        // lookup must spell ProfitCostYearToDate with the capital.
        result.put("ProfitCostYearToDate", "Costo del beneficio en el año")
        result.put("profitPercentYearToDate", "Beneficio % en el año")
        result.put("profit1yr", "Beneficio 1 año")
        result.put("profitCostYearOne", "Costo del beneficio 1 año")
        result.put("profitPercentYearOne", "Beneficio % 1 año")
        // The store description entries alternate a short title (odd numbers) with a lowercase
        // line of detail (even numbers).
        result.put("storeStockAppDescription1", "Resumen del mercado")
        result.put("storeStockAppDescription2", "consulte rápidamente la bolsa, las listas de seguimiento y sus carteras")
        result.put("storeStockAppDescription3", "Detalles de la acción")
        result.put("storeStockAppDescription4", "cotizaciones en tiempo real, estadísticas clave y notificaciones de variación de las acciones")
        result.put("stockDividendOverview", "Resumen de dividendos")
        result.put("stockDividendAnnual", "Dividendo anual")
        result.put("stockDividendPayDate", "Fecha de pago")
        result.put("stockDividendExDate", "Fecha ex dividendo")
        result.put("stockDividendFrequency", "Frecuencia de pago")
        result.put("stockDividendFrequencyMonthly", "Mensual")
        result.put("stockDividendFrequencyQuarterly", "Trimestral")
        result.put("stockDividendFrequencySemiAnnual", "Semestral")
        result.put("stockDividendFrequencyAnnual", "Anual")
        result.put("stockDividendFrequencyIrregular", "Irregular")
        // (1A) abbreviates one year, using A for año.
        result.put("stockDividendGrowthOneYear", "Crecimiento del dividendo (1A)")
        result.put("stockDividendGrowthYears", "Años de crecimiento del dividendo")
        // %d takes the number of years. 12 gives 12 años.
        result.put("stockDividendGrowthYearsValue", "%d años")
        result.put("stockDividendHistory", "Historial de dividendos")
        // %s takes the symbol. X gives X no paga dividendos.
        result.put("stockDividendNotPaying", "%s no paga dividendos.")
        result.put("stockDataProvenance", "Fuente: %1\$s · Actualizado %2\$s")
        result.put("stockStatisticsGroupTotalValuation", "Valoración total")
        result.put("stockStatisticsGroupValuationRatios", "Ratios de valoración")
        result.put("stockStatisticsGroupEnterpriseValuation", "Valoración empresarial")
        result.put("stockStatisticsGroupFinancialPosition", "Posición financiera")
        result.put("stockStatisticsGroupFinancialEfficiency", "Eficiencia financiera")
        result.put("stockStatisticsGroupStockPriceStatistics", "Estadísticas del precio")
        result.put("stockStatisticsGroupShortSelling", "Ventas en corto")
        result.put("stockStatisticsGroupMargins", "Márgenes")
        result.put("stockStatisticsGroupDividendsYields", "Dividendos y rendimientos")
        result.put("stockStatisticsGroupAnalystForecast", "Previsión de analistas")
        result.put("stockStatisticsEarningsYield", "Rendimiento de beneficios")
        result.put("stockStatisticsFcfYield", "Rentabilidad FCF")
        result.put("stockStatisticsNetCash", "Caja neta")
        result.put("stockStatisticsNetCashPerShare", "Caja neta por acción")
        // EV / FCF and P / FCF keep English abbreviations with spaced slashes.
        result.put("stockStatisticsEvToFcf", "EV / FCF")
        result.put("stockStatisticsPriceToFcf", "P / FCF")
        result.put("stockStatisticsBuybackYield", "Rendimiento de recompra")
        result.put("stockStatisticsShareholderYield", "Rendimiento para el accionista")
        result.put("calculatorCagrTitle", "Calculadora de CAGR")
        result.put("calculatorDividendTitle", "Calculadora de dividendos")
        result.put("calculatorFairValueTitle", "Calculadora de valor razonable")
        result.put("calculatorDcfTitle", "Calculadora DCF")
        result.put("calculatorCalculate", "Calcular")
        result.put("calculatorInputs", "Datos")
        result.put("calculatorResults", "Resultados")
        result.put("calculatorDisclaimer", "Estimaciones solo con fines educativos, no es asesoramiento financiero.")
        // calculatorNotApplicable is N/D in capitals, while scorecardNotAvailable in fill8 is n/d
        // in lowercase.
        result.put("calculatorNotApplicable", "N/D")
        result.put("calculatorStartValue", "Valor inicial")
        result.put("calculatorEndValue", "Valor final")
        result.put("calculatorYears", "Años")
        // The (%) marks the input as a percentage. The bare percent sign is text only, as in the
        // other calculator inputs that end in (%).
        result.put("calculatorExpectedCagr", "CAGR esperado (%)")
        result.put("calculatorCagr", "CAGR")
        result.put("calculatorTotalReturn", "Rentabilidad total")
        result.put("calculatorTotalGain", "Ganancia total")
        result.put("calculatorProjectedValue", "Valor con el CAGR esperado")
        result.put("calculatorInitialInvestment", "Inversión inicial")
        result.put("calculatorSharePrice", "Precio de la acción")
        // (%/año) contains a bare percent sign next to a slash, so these growth labels are text
        // only.
        result.put("calculatorDividendPerShare", "Dividendo anual / acción")
        result.put("calculatorDividendGrowth", "Crecimiento del dividendo (%/año)")
        result.put("calculatorSharePriceGrowth", "Crecimiento del precio (%/año)")
        result.put("calculatorAnnualContribution", "Aportación anual")
        result.put("calculatorReinvestDividend", "Reinvertir dividendos (DRIP)")
        result.put("calculatorFinalValue", "Valor final de la cartera")
        result.put("calculatorTotalInvested", "Total invertido")
        result.put("calculatorTotalDividend", "Dividendos totales")
        result.put("calculatorFinalAnnualIncome", "Ingreso anual final")
        result.put("calculatorYieldOnCost", "Rentabilidad sobre costo")
        result.put("calculatorShares", "Acciones")
        result.put("calculatorYearByYear", "Año por año")
        // %d takes the year index. 3 gives Año 3.
        result.put("calculatorFormatYear", "Año %d")
        result.put("calculatorDividend", "Dividendo")
        result.put("calculatorPrice", "Precio")
        // TTM stays as the English abbreviation inside parentheses.
        result.put("calculatorEps", "BPA (TTM)")
        result.put("calculatorExpectedGrowth", "Crecimiento esperado (%)")
        result.put("calculatorTargetPe", "PER objetivo")
        // Starts with = and a space, so it reads as a note after a field value. It has no
        // placeholder.
        result.put("calculatorTargetPeHint", "= tasa de crecimiento")
        result.put("calculatorBookValuePerShare", "Valor contable / acción")
        result.put("calculatorLynchFairValue", "Valor razonable de Peter Lynch")
        result.put("calculatorGrahamNumber", "Número de Graham")
        result.put("calculatorFairValue", "Valor razonable")
        result.put("calculatorUpside", "Potencial alcista")
        // Labels ending in (M) state that the amounts are in millions. The suffix is plain text,
        // so values shown with these labels must already be in that unit.
        result.put("calculatorFreeCashFlow", "Flujo de caja libre (M)")
        result.put("calculatorGrowthYears1To5", "Crecimiento años 1-5 (%)")
        result.put("calculatorGrowthYears6To10", "Crecimiento años 6-10 (%)")
        result.put("calculatorTerminalGrowth", "Crecimiento terminal (%)")
        result.put("calculatorDiscountRate", "Tasa de descuento (%)")
        result.put("calculatorNetCash", "Caja neta (M)")
        result.put("calculatorSharesOutstanding", "Acciones en circulación (M)")
        // The condition is stated in words; this entry does not check any number itself.
        result.put("calculatorDiscountRateTooLow", "La tasa de descuento debe ser mayor que el crecimiento terminal.")
        result.put("calculatorIntrinsicValue", "Valor intrínseco / acción")
        result.put("calculatorMarginOfSafety", "Margen de seguridad")
        result.put("calculatorPresentValueOfCashFlow", "VP de flujos a 10 años (M)")
        result.put("calculatorPresentTerminalValue", "VP del valor terminal (M)")
        result.put("calculatorEnterpriseValue", "Valor empresarial (M)")
        result.put("calculatorEquityValue", "Valor del capital (M)")
        result.put("calculatorProjectedCashFlow", "Flujo de caja libre proyectado (M)")
        result.put("calculatorGrowth", "Crec.")
        result.put("calculatorPresentValue", "VP")
        result.put("alertCommonConditions", "Alertas más usadas")
        result.put("alertEnableNotifications", "Activar notificaciones")
        result.put("alertOpenSettings", "Abrir Ajustes")
        result.put("alertPermissionNotRequested", "Active las notificaciones para saber cuándo se activa una alerta.")
        result.put("alertPermissionDenied", "Las notificaciones están desactivadas, por lo que las alertas activadas no pueden llegar a este dispositivo.")
        result.put("alertPermissionQuiet", "Las notificaciones llegan en silencio, sin avisos ni sonidos.")
        // %s takes the distance text. 5% gives 5% hasta el objetivo.
        result.put("alertDistanceToTarget", "%s hasta el objetivo")
        // Three positional arguments, a string and two integers. Página, 2 and 5 give Página 2 de
        // 5. %2$d and %3$d need whole numbers.
        result.put("pdfPageOfTotal", "%1\$s %2\$d de %3\$d")
        result.put("stockTradeOrderMarket", "Mercado")
        result.put("stockTradeOrderStopLimit", "Stop limitada")
        result.put("stockTradeOrderStopMarket", "Stop a mercado")
        result.put("stockTradeOrderGoodForTheDay", "Válida por el día")
        result.put("stockTradeOrderGoodTillCanceled", "Válida hasta cancelar")
        result.put("stockTradeOrderStatusCancelled", "Cancelada")
        result.put("stockTradeOrderStatusSubmitted", "Enviada")
        result.put("stockTradeOrderStatusTriggered", "Activada")
        result.put("stockTradeOrderStatusFilled", "Ejecutada")
        result.put("stockTradeOrderStatusExpired", "Caducada")
        // %s takes the side of the order. Compra gives Compra a mercado.
        result.put("stockTradeOrderAtMarketFormat", "%s a mercado")
        result.put("chartComparisonVs", "vs")
        result.put("chartLineTypeLine", "Línea")
        result.put("chartLineTypeCandles", "Velas")
        result.put("chartLineTypeHeikinAshi", "Heikin Ashi")
        // The singular and plural period formats each take one integer. 1 gives 1 período and 14
        // gives 14 períodos.
        result.put("chartFormatPeriod", "%d período")
        result.put("chartFormatPeriods", "%d períodos")
        // %K and %D are indicator parameter names written with a percent sign. K and D are not
        // Formatter conversions, so passing these labels to String.format would throw
        // UnknownFormatConversionException; they are display text only.
        result.put("chartParamKPeriod", "Período %K")
        result.put("chartParamDPeriod", "Período %D")
        result.put("chartParamAcceleration", "Aceleración")
        result.put("chartParamMaxAcceleration", "Aceleración máx.")
        result.put("chartParamDeviation", "Desviación")
        result.put("chartParamFastPeriod", "Período rápido")
        result.put("chartParamSlowPeriod", "Período lento")
        result.put("chartParamSignalPeriod", "Período de señal")
        result.put("chartParamFastLimit", "Límite rápido")
        result.put("chartParamSlowLimit", "Límite lento")
        result.put("chartParamVolumeFactor", "Factor de volumen")
        // %d takes the length. 9 gives Longitud 9.
        result.put("chartParamLengthFormat", "Longitud %d")
        result.put("chartSignalBuy", "Señal de compra")
        result.put("chartSignalSell", "Señal de venta")
        result.put("chartSignalOverbought", "Sobrecompra")
        result.put("chartSignalOversold", "Sobreventa")
        result.put("chartCrossUp", "Cruce al alza")
        result.put("chartCrossDown", "Cruce a la baja")
        result.put("dateTypeTwoHour", "Dos horas")
        result.put("dateTypeFourHour", "Cuatro horas")
        result.put("dateTypeFiveYear", "Cinco años")
        result.put("dateTypeTenYear", "Diez años")
        result.put("exchangeShanghai", "Shanghái")
        result.put("exchangeShenzhen", "Shenzhen")
        result.put("exchangeShanghaiShenzhen", "Shanghái, Shenzhen")
        result.put("exchangeHongKong", "Hong Kong")
        // The portfolio durations use digits, unlike the spelled-out sector periods in fill3.
        result.put("portfolioDurationOneDay", "1 día")
        result.put("portfolioDurationOneMonth", "1 mes")
        result.put("portfolioDurationThreeMonths", "3 meses")
        result.put("portfolioDurationSixMonths", "6 meses")
        result.put("portfolioDurationOneYear", "1 año")
        result.put("portfolioDurationTwoYears", "2 años")
        result.put("portfolioDurationAllTime", "Todo el período")
        result.put("stockMortgageFixed30", "Fijo a 30 años")
        result.put("stockMortgageFixed15", "Fijo a 15 años")
        result.put("stockMortgageArm5", "Variable 5/1 años")
        result.put("stockPeRatio", "PER")
        result.put("stockEarningsPerShare", "Beneficio por acción")
        // %s takes the field name. Precio gives Precio - Ascendente; the descending form below
        // works the same way.
        result.put("stockScreenSortAscendingFormat", "%s - Ascendente")
        result.put("stockScreenSortDescendingFormat", "%s - Descendente")
        result.put("stockPortfolioNoOpenPositions", "Sin posiciones abiertas")
        result.put("stockWinningTrade", "Operación ganadora")
        // The \n\n escapes insert a blank line, and the note line begins with a space. With X the
        // text is cambiado a: X, a blank line, and then nota: beneficio = ganancia + ganancia no
        // realizada.
        result.put("portfolioDisplayFieldChangedMessage", "cambiado a: %s\n\n nota: beneficio = ganancia + ganancia no realizada")
        result.put("stockInsiderDisposition", "Enajenación")
        result.put("stockInsiderAcquisition", "Adquisición")
        result.put("chartChangedToPortraitMessage", "Gráfico cambiado a modo vertical. Vuelva atrás y abra el gráfico para ver los cambios.")
        result.put("chartChangedToLandscapeMessage", "Gráfico cambiado a modo horizontal. Vuelva atrás y abra el gráfico para ver los cambios.")
        result.put("chartAdvancedShort", "Avanz.")
        result.put("chartStandardShort", "Est.")
        result.put("stockFormatPortfolioChartShareMessage", "Gráfico de cartera %1\$s (creado con %2\$s)")
        result.put("inappPurchaseNotVerified", "No se pudo verificar su compra. Compruebe su conexión y restaure las compras. No se le cobrará de nuevo.")
        result.put("inappSignInForVirtualFunds", "Inicie sesión para recibir sus fondos de trading virtual.")
        result.put("inappPurchaseNotRecognized", "No se reconoció esta compra. Póngase en contacto con el soporte.")
        result.put("inappLifetimePayment", "Pago único de por vida")
        result.put("inappMonthlyPayment", "Pago mensual")
        result.put("inappAnnualPayment", "Pago anual")
        result.put("inappAllFeaturesSubtitle", "sin anuncios, sin restricciones, gráficos / indicadores / alertas avanzados")
        // The 16 % figure is fixed in the text, and the % is followed by a space and f.
        // java.util.Formatter would read % f as a floating-point conversion with a space flag, so
        // this subtitle is text only.
        result.put("inappAnnualSavingSubtitle", "ahorre un 16 % frente al pago mensual")
        result.put("inappExchangeRealtimeData", "Datos bursátiles en tiempo real")
        result.put("inappLoginRequired", "Inicio de sesión requerido")
        result.put("inappVirtualFundLoginMessage", "Inicie sesión para que los fondos virtuales comprados se asocien a su cuenta. \n¿Iniciar sesión ahora?")
        result.put("inappSubscriptionOtherAccountTitle", "La suscripción pertenece a otra cuenta")
        // %s takes the name of the other billing store.
        result.put("inappSubscriptionBilledElsewhere", "Su suscripción activa se factura a través de %s. Adminístrela o cancélela allí antes de iniciar una suscripción en App Store.")
        result.put("inappSubscriptionChangeUnavailable", "Cambio de suscripción no disponible")
        result.put("inappSubscriptionAlreadyActive", "Esta suscripción de App Store ya está activa.")
        result.put("inappSubscriptionPurchaseInProgress", "Ya hay una compra de suscripción en curso. Espere a que finalice.")
        result.put("inappAppComparison", "Comparación de planes")
        result.put("inappFree", "Gratis")
        result.put("inappPremium", "Planes de pago")
        result.put("inappAds", "Anuncios")
        // n.º is the Spanish abbreviation for número, with the ordinal indicator º.
        result.put("inappMaxWatchlists", "Máx. n.º de listas de seguimiento")
        result.put("inappMaxPortfolios", "Máx. n.º de carteras")
        result.put("inappMaxSymbolsPerWatchlist", "Máx. por lista de seguimiento")
        result.put("inappMaxSymbolsPerPortfolio", "Máx. por cartera")
        result.put("inappMaxPdfReports", "Máx. n.º de informes PDF")
        result.put("inappMaxSymbolTags", "Máx. n.º de etiquetas de símbolo")
        result.put("inappMaxEmailAlerts", "Máx. n.º de alertas por correo")
        result.put("inappMaxChartSettings", "Máx. n.º de configuraciones de gráfico")
        result.put("inappMaxBacktestings", "Máx. n.º de backtestings")
        result.put("inappMaxBacktestingStrategies", "Máx. n.º de estrategias de backtesting")
        result.put("inappAdvancedAlerts", "Alertas avanzadas")
        result.put("inappExpandAllCharts", "Expandir todos los gráficos")
        result.put("inappAlertSmsDelay", "Retraso en alertas SMS")
        result.put("inappUnlimited", "Ilimitado")
        result.put("portfolioAllTime", "Todo")
        result.put("portfolioDisplayYtdGain", "Ganancia en el año")
        result.put("portfolioDisplayY1Gain", "Ganancia a 1 año")
        result.put("portfolioDisplayYtdRealizedGain", "Ganancia realizada en el año")
        result.put("portfolioDisplayY1RealizedGain", "Ganancia realizada a 1 año")
        result.put("portfolioDisplayTotalProfit", "Beneficio total")
        result.put("portfolioDisplayYtdProfit", "Beneficio en el año")
        result.put("portfolioDisplayY1Profit", "Beneficio a 1 año")
        // %s takes a date as text. X gives el X.
        result.put("stockTransactionAtDate", "el %s")
        result.put("stockUnlistedSymbolSampleName", "Mi símbolo no cotizado se puede usar para seguir la cartera")
        result.put("stockTradingStrategyExampleIndicator", "Ejemplo: indicador")
        result.put("stockTradingStrategyExampleCandlestick", "Ejemplo: velas japonesas")
        result.put("menuWeb", "Web")
        result.put("menuWebsite", "Sitio web")
        result.put("widgetStockMap", "Mapa de acciones")
        result.put("widgetStockMapDescription", "Mapa de acciones: DOW, SP500, SP100 y más")
        result.put("widgetComparisonDescription", "Comparación: índices, futuros y sus comparaciones de acciones personalizadas")
        result.put("widgetPortfolioSummary", "Resumen de la cartera")
        result.put("widgetPortfolioList", "Lista de carteras")
        result.put("widgetStockSummary", "Resumen de una sola acción")
        result.put("widgetViewAll", "ver todo")
        // The trading hours are written out with ET and a. m. / p. m., so a change in session
        // times means editing these literals; nothing computes them.
        result.put("stockTradingHoursRegularSession", "De lunes a viernes, de 9:30 a. m. a 4:00 p. m. ET.")
        result.put("stockTradingHoursExtendedTrading", "Operaciones en horario extendido")
        result.put("stockTradingHoursPreMarket", "Preapertura: de 4:00 a. m. a 9:30 a. m. ET.")
        result.put("stockTradingHoursAfterHours", "Poscierre: de 4:00 p. m. a 8:00 p. m. ET.")
        result.put("stockRSSSite", "Sitio")
        result.put("stockRSSSitePlaceholder", "p. ej., bloomberg.com")
        result.put("stockRSSKeyword", "Palabra clave")
        // The example is lowercase and uses a semicolon before the explanation.
        result.put("stockRSSKeywordPlaceholder", "p. ej., aapl; vacío para cualquier palabra clave")
        result.put("stockEtfsByCategory", "ETF por categoría")
        result.put("stockEtfsByFundFamily", "ETF por familia de fondos")
        result.put("stockEtfsByLeverage", "ETF por apalancamiento")
        result.put("stockTopRatedEtfs", "ETF mejor valorados")
        result.put("stockActionAddCryptoConversion", "Agregar conversión cripto")
        result.put("stockActionEditCryptoConversion", "Editar conversión cripto")
        result.put("homeIndexFutureThreeColumns", "Índices / futuros en 3 columnas")
        result.put("homeQuoteHeatmap", "Mapa de calor de cotizaciones")
        result.put("homeTodayWidgetSymbol", "Símbolo del widget Hoy")
        result.put("stockSelectStock", "Seleccionar acción")
        result.put("userInviteYourFriend", "Invite a sus amigos")
        result.put("alertSortByAlertType", "Por tipo de alerta")
        result.put("alertSortByStatus", "Por estado")
        result.put("alertSortByCreatedDate", "Por fecha de creación")
        result.put("alertSortByTriggeredDate", "Por fecha de activación")
        result.put("alertNotificationClearHistoryConfirm", "¿Está seguro de que desea borrar todo el historial de notificaciones?")
        result.put("alertTypeCommon", "Comunes")
        result.put("selectIcon", "Seleccionar icono")
        result.put("stockComparisonChangeOrder", "Cambiar orden de %s")
        result.put("stockSectionManageGroups", "Administrar grupos de secciones")
        // Three positional arguments: from-rating, to-rating and firm text. Compra, Venta and X
        // give Compra a Venta - X.
        result.put("stockUpgradeDowngradeChartItemFormat", "%1\$s a %2\$s - %3\$s")
        // stockEtfByCategory here and stockEtfsByCategory above are different keys (Etf versus
        // Etfs) with different texts.
        result.put("stockEtfByCategory", "Por categoría")
        result.put("stockEtfByFundFamily", "Por familia de fondos")
        result.put("stockEtfByLeverage", "Por apalancamiento")
        result.put("stockEtfNoLeverage", "Sin apalancamiento")
        // %s takes the leverage text. 3x gives Apalancamiento: 3x.
        result.put("stockEtfLeverageFormat", "Apalancamiento: %s")
        result.put("stockEtfTopRated", "ETF mejor valorados")
        result.put("stockOptionDeltaCount", "Número de strikes")
        // %d takes the strike count. 10 gives strikes: 10.
        result.put("stockOptionDeltaCountFormat", "strikes: %d")
        result.put("stockFinancialToggleExpandCollapse", "Expandir / contraer")
        result.put("stockFinancialViewPdf", "Ver PDF")
        result.put("stockTrendingPremarket", "Preapertura")
        result.put("stockTrendingRegular", "Regular")
        result.put("stockTrendingAfterHour", "Poscierre")
        result.put("stockCurrencyRates", "Tipos de cambio")
        result.put("stockScanBeforeLastTrade", "antes de la última operación")
        // A \n escape followed by a space puts Mejorar plan on its own line with a leading space.
        result.put("stockStrategyPremiumTransactionsBlurred", "Incluido en todos los planes de pago. Suscríbase para ver todas las transacciones.\n Mejorar plan")
        result.put("stockOpenDividendCalculator", "Abrir en la calculadora de dividendos")
        result.put("stockOpenDcfCalculator", "Abrir en la calculadora DCF")
        result.put("stockOpenFairValueCalculator", "Abrir en la calculadora de valor razonable")
        result.put("calculatorSensitivity", "Sensibilidad: valor intrínseco / acción")
        result.put("calculatorSensitivityNote", "Filas: tasa de descuento. Columnas: crecimiento terminal. La celda resaltada usa sus datos.")
        result.put("aiScreenerUndo", "Deshacer")
        result.put("aiScreenerUndone", "Se restauraron los criterios anteriores al cambio de la IA.")
        result.put("stockForecastFormatToLow", "%s hasta el mínimo")
        result.put("stockForecastFormatToHigh", "%s hasta el máximo")
        result.put("stockForecastImpliedForwardPe", "PER previsto (implícito)")
        result.put("upcomingEventsTitle", "Próximos eventos")
        result.put("upcomingEventsScopeAll", "Listas y carteras")
        result.put("upcomingEventsExDividend", "Ex dividendo")
        result.put("upcomingEventsEarningsBeforeOpen", "Resultados previstos · Antes de la apertura")
        result.put("upcomingEventsEarningsAfterClose", "Resultados previstos · Tras el cierre")
        // Two positional arguments around an en dash. X and Y give Resultados previstos · X – Y.
        result.put("upcomingEventsEarningsEstimated", "Resultados previstos · %1\$s – %2\$s")
        result.put("upcomingEventsExDividendYield", "Ex dividendo · rentabilidad %s")
        result.put("upcomingEventsHeld", "En cartera")
        result.put("upcomingEventsEmptyNoSymbols", "Agregue acciones a una lista o cartera para ver aquí sus próximas fechas de resultados y ex dividendo.")
        // Two integers: day window, then symbol count. 30 and 12 give No hay fechas de resultados
        // ni ex dividendo en los próximos 30 días para sus 12 acciones.
        result.put("upcomingEventsEmptyNoEvents", "No hay fechas de resultados ni ex dividendo en los próximos %1\$d días para sus %2\$d acciones.")
        result.put("upcomingEventsFootnote", "Fechas en hora del este de EE. UU. Las fechas de resultados son previstas y pueden cambiar hasta que la empresa las confirme. Las fechas ex dividendo previstas se proyectan a partir del historial de pagos.")
        // The calendar titles take the symbol. X gives Resultados de X.
        result.put("upcomingEventsCalendarEarningTitle", "Resultados de %s")
        result.put("upcomingEventsCalendarExDividendTitle", "Fecha ex dividendo de %s")
        result.put("dividendIncomeTitle", "Ingresos por dividendos")
        result.put("dividendIncomeAnnual", "Ingresos anuales estimados")
        result.put("dividendIncomeMonthly", "Promedio mensual")
        result.put("dividendIncomePortfolioYield", "Rentabilidad de la cartera")
        result.put("dividendIncomeYieldOnCost", "Rentabilidad sobre costo")
        result.put("dividendIncomeByHolding", "Ingresos por posición")
        // Two string arguments. 100 and 2.5% give 100 acciones · rentabilidad 2.5%.
        result.put("dividendIncomeHoldingDetail", "%1\$s acciones · rentabilidad %2\$s")
        result.put("dividendIncomeNextExDate", "Ex div. %s")
        result.put("dividendIncomeNonPayers", "Posiciones sin dividendo: %s")
        result.put("dividendIncomeEmpty", "Ninguna posición abierta de esta cartera paga dividendo.")
        // %s takes the currency code. The rest of this long footnote is fixed text.
        result.put("dividendIncomeFootnote", "Estimado a partir del dividendo anual indicado de cada acción (o sus pagos de los últimos 12 meses) y del valor de mercado actual, en %s. Las posiciones con dividendos registrados usan lo que usted introdujo para los últimos 12 meses. Los pagos reales, impuestos y tipos de cambio pueden variar.")
        // The \n escape splits the empty-state text into a first line and a call to action.
        result.put("alertListEmptyMessage", "Aún no hay alertas.\nCree una para recibir un aviso cuando una acción alcance su objetivo.")
        result.put("stockPrice52WeekBelowHigh", "%s bajo el máximo")
        result.put("stockPrice52WeekAtHigh", "en máximo")
        result.put("stockSortByFromFiftyTwoWeekHigh", "Por % desde máximo de 52 semanas")
        result.put("upcomingEventsEarningsExpected", "Resultados previstos")
        result.put("upcomingEventsExDividendExpected", "Ex dividendo previsto")
        result.put("upcomingEventsExDividendExpectedYield", "Ex dividendo previsto · rentabilidad %s")
        result.put("upcomingEventsNotAnnounced", "Próxima fecha de resultados aún no anunciada: %s")
        // The tilde and (est.) are text around the %s date.
        result.put("dividendIncomeNextExDateExpected", "Ex div. ~%s (est.)")
        // Two positional arguments, share count then an amount. 100 and X give 100 acciones · X
        // según sus dividendos registrados.
        result.put("dividendIncomeHoldingRecordedDetail", "%1\$s acciones · %2\$s según sus dividendos registrados")
        result.put("noteCalculatorInsert", "Insertar")
        result.put("noteKeyboard", "Teclado")
        result.put("noteAiImprove", "Mejorar con IA")
        result.put("noteAiShorten", "Acortar")
        result.put("noteAiProfessional", "Más profesional")
        result.put("noteAiGrammar", "Corregir gramática")
        result.put("noteAiSummarize", "Resumir")
        result.put("noteAiInsertBelow", "Insertar debajo")
        result.put("noteAiContinue", "Continuar")
        result.put("noteAiDisclosure", "Para mejorar su nota, su texto se envía a un proveedor de IA que escribe una sugerencia. Nada cambia hasta que elija Reemplazar o Insertar debajo. Cada uso cuenta para sus solicitudes de IA diarias.")
        // The 2000-character limit is written into the text; the number is not a placeholder.
        result.put("noteAiTooLong", "Las notas de más de 2000 caracteres no se pueden mejorar con IA.")
        result.put("aiWatchAdGenerate", "Ver anuncio para generar análisis")
        result.put("aiDailyFreeAnalysis", "Un análisis de acciones gratis al día entre todos los símbolos. Vea un anuncio por cada análisis adicional.")
        result.put("aiRewardUnavailable", "No hay anuncios con recompensa disponibles ahora. Inténtelo de nuevo más tarde.")
        result.put("fundValuationTitle", "Valoración y salud financiera")
        result.put("fundFinancialHealth", "Salud financiera")
        result.put("fundAltmanZ", "Puntuación Z de Altman")
        result.put("fundZoneSafe", "Zona segura")
        result.put("fundZoneGrey", "Zona gris")
        result.put("fundZoneDistress", "Zona de riesgo")
        // Two positional thresholds, low then high. 1.8 and 3 give Modelo de riesgo de quiebra:
        // por debajo de 1.8 riesgo, por encima de 3 seguro.
        result.put("fundAltmanNote", "Modelo de riesgo de quiebra: por debajo de %1\$s riesgo, por encima de %2\$s seguro.")
        result.put("fundPiotroski", "Puntuación F de Piotroski")
        result.put("fundScoreStrong", "Fuerte")
        result.put("fundScoreAverage", "Medio")
        result.put("fundScoreWeak", "Débil")
        // The number of tests is spelled out as Nueve in the text.
        result.put("fundPiotroskiNote", "Nueve pruebas de aprobado/suspenso sobre rentabilidad, apalancamiento y eficiencia.")
        result.put("fundRating", "Calificación")
        // %s takes the rating text. 4 gives 4 / 5 en total.
        result.put("fundRatingOverall", "%s / 5 en total")
        result.put("fundDebtToEquity", "Deuda / Patrimonio")
        result.put("fundGroupValuation", "Valoración")
        result.put("fundGrowthYoY", "Crecimiento (interanual)")
        result.put("fundFcfYield", "Rentabilidad FCF")
        result.put("fundGrossMargin", "Margen bruto")
        result.put("fundNetMargin", "Margen neto")
        result.put("fundOperatingIncome", "Ingresos operativos")
        result.put("fundEpsDiluted", "BPA (diluido)")
        result.put("fundFreeCashFlow", "Flujo de caja libre")
        result.put("fundNetDebtEbitda", "Deuda neta / EBITDA")
        result.put("fundInterestCoverage", "Cobertura de intereses")
        // %s follows the label. 18.2 gives Mediana 5 años 18.2.
        result.put("fund5yMedian", "Mediana 5 años %s")
        result.put("fundNoValuation", "El historial de valoración y las puntuaciones de salud no están disponibles para este símbolo.")
        result.put("fundHoldingsTitle", "Participaciones del fondo")
        result.put("fundHeldByFunds", "En manos de fondos")
        result.put("fundIssuer", "Emisor")
        result.put("fundAssetClass", "Clase de activo")
        result.put("fundExpenseRatio", "Ratio de gastos")
        result.put("fundAum", "Activos gestionados")
        // VL abbreviates valor liquidativo (NAV).
        result.put("fundNav", "VL")
        result.put("fundHoldingsCount", "Posiciones")
        result.put("fundInception", "Creación")
        result.put("fundTop10Weight", "Peso top 10")
        result.put("fundTopHoldings", "Principales posiciones")
        result.put("fundSectorWeights", "Ponderación por sector")
        result.put("fundCountryWeights", "Ponderación por país")
        // Two positional arguments, count then symbol. 120 and X give 120 ETF y fondos de EE. UU.
        // tienen X.
        result.put("fundHeldByCount", "%1\$s ETF y fondos de EE. UU. tienen %2\$s")
        result.put("fundValueHeld", "Valor en cartera")
        result.put("fundWeightInFund", "Peso en el fondo")
        result.put("fundNoHoldings", "Los datos de fondos no están disponibles para este símbolo.")
        result.put("flowTitle", "Ingresos y gastos")
        result.put("flowRevenueBy", "Ingresos por")
        result.put("flowSegment", "Segmento")
        result.put("flowRegions", "Regiones")
        // %s takes the change text. +8% gives +8% interanual.
        result.put("flowYoY", "%s interanual")
        // % de ingresos begins with a bare % followed by a space and d, which java.util.Formatter
        // reads as an integer conversion. The label is text only.
        result.put("flowOfRevenue", "% de ingresos")
        // %s takes the comparison period. X gives vs X.
        result.put("flowVsPeriod", "vs %s")
        result.put("flowTapHint", "Toque un flujo para ver detalles")
        result.put("flowCostOfRevenue", "Costo de ventas")
        result.put("flowGrossLoss", "Pérdida bruta")
        result.put("flowOtherIncome", "Otros ingresos")
        result.put("flowOtherOperatingIncome", "Otros ingresos operativos")
        result.put("flowTaxBenefit", "Beneficio fiscal")
        result.put("flowNetIncome", "Beneficio neto")
        result.put("flowNetLoss", "Pérdida neta")
        result.put("flowSgna", "Gastos de venta, generales y administrativos")
        result.put("flowRnd", "Investigación y desarrollo")
        result.put("flowOtherOpex", "Otros gastos operativos")
        // The last entry of fill6. The flow labels carry on in fill7 under the same prefix.
        result.put("flowInterestExpense", "Gastos por intereses")
    }

    /**
     * Seventh fill step, back to the index-operator form. It covers income flow labels,
     * statements, market sessions, screener starters, crypto research, insider, fair value,
     * Congress, economy, institutional, quarterly estimate and analyst trend entries. It runs
     * after fill6 and before fill8, which matters only for a key written twice.
     */
    private fun fill7(result: MutableMap<String, String>) {
        result["flowOtherExpenses"] = "Otros gastos"
        result["flowIncomeTax"] = "Impuesto sobre beneficios"
        result["flowExpenses"] = "Gastos"
        result["flowGrossProfitAndOther"] = "Beneficio bruto y otros ingresos"
        result["stockStatementTitle"] = "Estados y ratios"
        result["stockStatementRatios"] = "Ratios"
        // TTM stays in English letters, as in calculatorEps.
        result["stockStatementTtm"] = "TTM"
        result["stockStatementNoData"] = "No hay datos de estados financieros para este símbolo."
        // %s takes the update time. X gives Actualizado X.
        result["stockStatementFormatUpdated"] = "Actualizado %s"
        result["stockStatementFormatYoy"] = "%s interanual"
        result["stockStatementOpen"] = "Estados, ratios y TTM"
        result["marketSessionPreMarket"] = "Preapertura"
        result["marketSessionOpen"] = "Mercado abierto"
        result["marketSessionAfterHours"] = "Poscierre"
        result["marketSessionClosed"] = "Mercado cerrado"
        // Each takes the remaining time as %s. 2 h gives abre en 2 h; the time text is built
        // outside the map.
        result["marketSessionFormatOpensIn"] = "abre en %s"
        result["marketSessionFormatClosesIn"] = "cierra en %s"
        result["marketSessionFormatEndsIn"] = "termina en %s"
        // Pre and Post are short badge forms, and Post is kept in English.
        result["marketSessionPreShort"] = "Pre"
        result["marketSessionAfterShort"] = "Post"
        result["chartReferenceFormatTargetHigh"] = "Objetivo máx. %s"
        result["chartReferenceFormatTargetAverage"] = "Objetivo promedio %s"
        result["chartReferenceFormatTargetLow"] = "Objetivo mín. %s"
        result["chartReferenceFormatYourCost"] = "Su costo %s"
        // The badge texts are one letter, two letters and a lowercase word.
        result["stockEventBadgeEarning"] = "R"
        result["stockEventBadgeExDividend"] = "Ex"
        result["stockEventBadgeToday"] = "hoy"
        result["stockScreenStartersTitle"] = "Empezar con un ejemplo"
        result["stockScreenStarterHint"] = "Toque para ejecutar. Los resultados cumplen las condiciones; no son recomendaciones."
        result["stockScreenStarterSave"] = "Guardar en mis filtros"
        // The « » quotation marks wrap the %s name. Mi filtro gives Guardado como «Mi filtro».
        result["stockScreenStarterFormatSaved"] = "Guardado como «%s»"
        result["stockScreenStarterExchange"] = "Bolsa"
        // The starter explanations contain figures written into the text. The 10 % in the gap-up
        // entry is followed by a space and p, which java.util.Formatter would read as an invalid
        // conversion, so these are text only.
        result["stockScreenStarterExplainSma50"] = "Acciones cuyo precio acaba de cruzar por encima de la media móvil de 50 días, señal habitual de un posible inicio de tendencia alcista a corto plazo. Solo pequeña y mediana capitalización."
        result["stockScreenStarterExplainVolume"] = "Acciones con entre 500 mil y 10 millones de títulos negociados hoy: valores líquidos, fáciles de comprar y vender."
        result["stockScreenStarterExplainReturn"] = "Acciones que al menos duplicaron su precio en el último año. Fuerte impulso, pero a menudo volátiles."
        result["stockScreenStarterExplainYearHigh"] = "Acciones en un nuevo máximo de 52 semanas."
        result["stockScreenStarterExplainGapUp"] = "Acciones que abrieron al menos un 10 % por encima del cierre de ayer, normalmente por noticias."
        result["stockScreenStarterExplainSignals"] = "Acciones con tres señales alcistas a la vez: por encima de la EMA de 10 días, señal de compra MACD y vela doji."
        result["privacyModeHideAmounts"] = "Ocultar importes"
        result["privacyModeShowAmounts"] = "Mostrar importes"
        result["privacyModeHiddenMessage"] = "Importes ocultos en este dispositivo; los porcentajes siguen visibles."
        result["privacyModeShownMessage"] = "Importes visibles"
        // %d takes the bar count. 20 gives 20 barras.
        result["chartMeasureFormatBars"] = "%d barras"
        result["marketMoverPeriodTitle"] = "Alzas y bajas por período"
        result["marketMoverPeriodOneYear"] = "1 año"
        result["marketMoverPeriodTwoYears"] = "2 años"
        // 2.000 M$ uses a period as the thousands separator and M$ for millions of dollars. The $
        // before the closing quote is not followed by a letter or {, so it is a literal character.
        result["marketMoverPeriodNote"] = "Acciones de EE. UU. con capitalización superior a 2.000 M$"
        result["stockStatementSegments"] = "Segmentos"
        result["stockStatementBySegment"] = "Ingresos por segmento"
        result["stockStatementByRegion"] = "Ingresos por región"
        // The data-file message names the app and the Documentos folder as fixed text.
        result["databaseUnreadableMessage"] = "Stock Master no puede leer su archivo de datos en este dispositivo. ¿Restablecer los datos de la app para empezar de nuevo? El archivo dañado se conserva en la carpeta Documentos de la app."
        result["stockScreenDiscoveryGroupToday"] = "Hoy"
        result["stockScreenDiscoveryGroupValueIncome"] = "Valor e ingresos"
        result["stockScreenDiscoveryGroupTechnical"] = "Señales técnicas"
        result["stockScreenDiscoveryLargeCapGainers"] = "Alzas de gran capitalización hoy"
        result["stockScreenDiscoveryLargeCapLosers"] = "Bajas de gran capitalización hoy"
        result["stockScreenDiscoveryMostActive"] = "Acciones más activas"
        result["stockScreenDiscoveryLowPe"] = "Gran capitalización con PER bajo"
        result["stockScreenDiscoveryDividendPayers"] = "Pagadoras de dividendos"
        result["stockScreenDiscoverySma50"] = "Cruce por encima de la media de 50 días"
        result["stockScreenDiscoveryExplainGainers"] = "Empresas estadounidenses consolidadas con una subida de al menos el 1 % en la sesión."
        result["stockScreenDiscoveryExplainLosers"] = "Empresas estadounidenses consolidadas con una caída de al menos el 1 % en la sesión."
        // A long explanation in which the ranking rule is described in words. Nothing here affects
        // how results are ordered.
        result["stockScreenDiscoveryExplainActive"] = "Ordena las empresas que cumplen los criterios por el número absoluto de acciones negociadas. El volumen solo determina la clasificación; no es otro filtro ni volumen relativo en tiempo real."
        result["stockScreenDiscoveryExplainLowPe"] = "Grandes empresas estadounidenses con un PER positivo declarado de 1 a 15, ordenadas de menor a mayor."
        result["stockScreenDiscoveryExplainDividend"] = "Empresas estadounidenses consolidadas con una rentabilidad por dividendo declarada de al menos el 3 %. Una rentabilidad alta no demuestra que el dividendo sea seguro."
        result["stockScreenDiscoveryExplainSma50"] = "Muestra la señal diaria almacenada de cruce de la SMA de 50 días. La fecha de finalización del escaneo no está disponible, por lo que no afirma que se activara en la última sesión completada ni que siga por encima de la media."
        result["stockScreenDiscoveryScope"] = "Universo"
        result["stockScreenDiscoveryRanking"] = "Clasificación"
        result["stockScreenDiscoveryQuoteObservations"] = "Observaciones de cotización"
        result["stockScreenDiscoveryQuoteDateUnavailable"] = "Fecha de la instantánea de cotización no disponible"
        // %s takes the date text, followed by ET. X gives Instantáneas de cotización del X ET.
        result["stockScreenDiscoveryQuoteDateFormat"] = "Instantáneas de cotización del %s ET"
        result["stockScreenDiscoveryQuoteDatesMixedFormat"] = "Fechas de cotización distintas: %s ET"
        // Written with ${'$'} instead of \$. Both put a literal $ into the string, so the runtime
        // text is %1$d and %2$d. Two integers, shown then total: 20 and 143 give Se muestran 20 de
        // 143 en total.
        result["stockScreenDiscoveryDisplayedTotalFormat"] = "Se muestran %1${'$'}d de %2${'$'}d en total"
        // One integer. 20 gives Se muestran 20 · total no disponible.
        result["stockScreenDiscoveryDisplayedTotalUnavailableFormat"] = "Se muestran %d · total no disponible"
        result["stockScreenDiscoveryShareCriteria"] = "Compartir criterios"
        result["stockMetricHistoryTitle"] = "Historial de métricas"
        result["stockMetricRevenueHistory"] = "Historial de ingresos"
        result["stockMetricFcfHistory"] = "Historial de flujo de caja libre"
        result["stockMetricRevenueDefinition"] = "Los ingresos proceden de las actividades ordinarias de la empresa."
        result["stockMetricFcfDefinition"] = "El flujo de caja libre es el flujo de caja operativo menos las salidas por inversiones de capital. Puede ser negativo y no equivale al beneficio."
        result["stockMetricNoData"] = "El historial no está disponible. Inténtelo de nuevo más tarde."
        result["stockMetricDisabled"] = "El historial de métricas aún no está disponible."
        result["stockMetricNotMeaningful"] = "No significativo"
        result["stockMetricNotAvailable"] = "No disponible"
        // %s takes the period end date. X gives Periodo finalizado el X.
        result["stockMetricFormatEnd"] = "Periodo finalizado el %s"
        // Also uses ${'$'}. Two string arguments: +12% and X give Variación interanual: +12% · X.
        result["stockMetricFormatYoy"] = "Variación interanual: %1${'$'}s · %2${'$'}s"
        result["stockMetricFormatRetrieved"] = "Recuperado el %s. La hora de recuperación no es una fecha de informe."
        result["stockMetricCoverageComplete"] = "La cobertura del historial es suficiente."
        result["stockMetricCoverageIncomplete"] = "El historial está incompleto; los valores ausentes no se estiman."
        result["stockMetricCoverageStale"] = "El historial puede estar desactualizado."
        result["stockMetricGrowthNote"] = "El crecimiento porcentual solo se muestra cuando el mismo periodo fiscal del año anterior tiene un valor positivo."
        result["stockMetricOpenStatements"] = "Abrir estados completos"
        result["stockMetricViewChart"] = "Ver gráfico del historial"
        result["etfComparisonTitle"] = "Comparación de ETF"
        result["etfComparisonOpen"] = "Comparar datos fundamentales de ETF"
        // Ends with the single ellipsis character.
        result["etfComparisonLoading"] = "Cargando perfiles de ETF…"
        result["etfComparisonExpenseRatio"] = "Ratio de gastos anual"
        result["etfComparisonAum"] = "Activos bajo gestión"
        result["etfComparisonCurrencyUnavailable"] = "La divisa de presentación no está disponible; no se presupone ninguna divisa."
        result["etfComparisonHoldingsCount"] = "Número de posiciones declarado"
        result["etfComparisonLargestDisclosed"] = "10 mayores ponderaciones declaradas"
        result["etfComparisonPartialBasket"] = "Suma de las mayores filas declaradas de la cesta parcial devuelta; no demuestra la concentración del fondo completo."
        result["etfComparisonDisclosedHoldings"] = "Mayores posiciones declaradas"
        result["etfComparisonPartialHoldings"] = "La lista de posiciones devuelta puede ser parcial."
        result["etfComparisonSectors"] = "Principales sectores declarados"
        result["etfComparisonCountries"] = "Principales países declarados"
        result["etfComparisonProfileDate"] = "Perfil a fecha de"
        result["etfComparisonNotHoldingsDate"] = "Solo es la fecha del perfil; no hay una fecha específica de las posiciones."
        result["stockOptionTabChains"] = "Cadenas"
        result["stockOptionTabWatched"] = "Seguidas"
        result["stockOptionSeeFullChain"] = "Ver cadena completa"
        result["stockOptionChainEmpty"] = "No hay cadena de opciones disponible."
        result["userDataBulkDeleteTitle"] = "¿Eliminar de su cuenta?"
        // Two string arguments, removed count then total. 3 and 10 give Se eliminaron 3 de 10
        // elementos en este dispositivo, followed by the question.
        result["userDataBulkDeleteMessage"] = "Se eliminaron %1\$s de %2\$s elementos en este dispositivo. ¿Eliminarlos también de su cuenta en todos sus dispositivos?"
        result["userDataBulkDeleteRestoreMessage"] = "No se eliminó nada de su cuenta. ¿Recuperar los elementos eliminados en este dispositivo?"
        result["userDataSignOutUnsyncedMessage"] = "Algunos cambios de este dispositivo aún no se han guardado en su cuenta. ¿Cerrar sesión y descartarlos?"
        result["cryptoResearch"] = "Análisis cripto"
        result["cryptosResearchHistory"] = "Historial"
        // The peg entry is rendered as deviation from parity with the USD.
        result["cryptoPegWatch"] = "Desviación de paridad USD"
        result["cryptoCirculatingSupply"] = "Oferta circulante"
        result["cryptoTotalSupply"] = "Oferta total"
        result["cryptoMaxSupply"] = "Oferta máxima"
        result["cryptoDilutedValue"] = "Valor totalmente diluido"
        result["cryptoCirculatingPercent"] = "Oferta circulante (%)"
        // (%) holds a bare percent sign, so the label is text only.
        result["cryptoTurnover"] = "Volumen / capitalización (%)"
        result["cryptoCoverageNote"] = "Solo mercados al contado cubiertos. El volumen no es liquidez ni una recomendación de ejecución. Valores de mercado en USD; oferta en unidades del token."
        result["cryptoResearchChange"] = "Cambio entre observaciones disponibles"
        result["cryptoResearchFresh"] = "Monedas actualizadas · Actualización"
        result["cryptoResearchUnavailable"] = "Datos actuales no disponibles. Toque para reintentar."
        // (24h) has no space between the number and h.
        result["cryptoBreadth"] = "Amplitud de las 100 principales (24h)"
        result["cryptoDailyReturns"] = "Rentabilidad al cierre diario"
        result["cryptoDailyReturnsNote"] = "Cierres diarios completos del mismo activo. Los períodos faltantes no están disponibles. Sin unir tokens antiguos ni incluir rendimientos de staking o comisiones."
        result["cryptoNetworks"] = "Redes y direcciones de tokens"
        // CMC is kept as an abbreviation inside the note.
        result["cryptoNetworkNote"] = "Los tokens listados por CMC pueden ser activos puenteados. Verifique la red y la dirección. No son su dirección de cartera ni una confirmación de depósitos compatibles."
        result["cryptoResources"] = "Recursos del proyecto y la cadena"
        result["cryptoHolders"] = "Tenedores y concentración de direcciones"
        result["cryptoHolderNote"] = "Las direcciones no son propietarios individuales. Pueden incluir exchanges, puentes, contratos y direcciones de quema. Los porcentajes usan la oferta total en cadena de este contrato; no se combinan redes. Los datos indexados pueden retrasarse; la hora de recopilación no es la del bloque."
        result["cryptoHolderUnavailable"] = "No hay datos recientes de tenedores para este contrato. No se incluyen monedas nativas ni otras redes."
        result["cryptoHolderCount"] = "Direcciones con saldo"
        result["cryptoHolderTop1"] = "Porcentaje de la mayor dirección"
        result["cryptoHolderTop10"] = "Porcentaje de las 10 mayores"
        result["cryptoHolderTop50"] = "Porcentaje de las 50 mayores"
        result["cryptoHolderDataUnavailable"] = "No hay datos recientes de tenedores para este activo."
        result["cryptoBitcoinFunded"] = "Direcciones de Bitcoin con saldo"
        // ≥ is a Unicode character in the literal, not the ASCII pair >=.
        result["cryptoBitcoinConcentration"] = "Oferta en manos de direcciones con ≥100 BTC"
        result["cryptoBitcoinHolderNote"] = "Instantánea semanal de las direcciones con salidas no gastadas. El porcentaje usa la oferta del conjunto UTXO."
        result["cryptoWrappedSol"] = "SOL envuelto en Solana"
        result["cryptoWrappedSolHolderNote"] = "Solo cuenta los tenedores del mint de SOL envuelto. No hay datos de tenedores de SOL de toda la red."
        result["cryptoSolanaHolderCount"] = "Tenedores del token"
        // A third-party audit name is kept as fixed text in these labels.
        result["cryptoJupiterHolderShare"] = "Porcentaje de los principales tenedores (auditoría de Jupiter)"
        result["cryptoJupiterHolderNote"] = "Jupiter informa esta métrica para este mint concreto. Su porcentaje de auditoría usa un grupo de tenedores definido por el proveedor."
        result["cryptoSolanaTokenNote"] = "Solo tenedores de este mint de Solana. Puede ser una representación puenteada o envuelta, así que no son tenedores del activo en sus otras redes."
        result["cryptoHolderDayInProgress"] = "día en curso"
        result["cryptoHolderPeriodNote"] = "Los cambios comparan días UTC completos separados exactamente 7 o 30 días. El recuento del día actual se sigue actualizando hasta que termina, por lo que no se usa como extremo."
        // Two positional arguments: the missing date and the start of the saved history.
        result["cryptoHolderHistoryTooShort"] = "Se necesita un recuento para %1\$s; el historial guardado empieza el %2\$s."
        result["cryptoHolderMissingBaseline"] = "No hay recuento disponible para %s. No se sustituye por un día cercano."
        result["cryptoHolderNoCompletedDay"] = "Todavía no ha terminado ningún día UTC en el historial guardado."
        result["cryptoHolderNetworkPeriodNote"] = "Los cambios comparan la última observación de seis horas de días UTC completos separados exactamente 7 o 30 días, por lo que los dos recuentos pueden distar unas horas más o menos."
        result["userDataRecoveryTitle"] = "Recuperar cambios sin sincronizar"
        result["userDataRecoveryMessage"] = "Conserve los cambios locales para reintentar más tarde, exporte una copia de recuperación o use la copia de la cuenta. Si usa la copia de la cuenta, se conserva una copia de recuperación en este dispositivo hasta cerrar sesión. Los cambios antiguos sin versión original no se pueden combinar automáticamente."
        result["userDataRecoveryAccount"] = "Usar copia de la cuenta"
        result["userDataRecoveryFailed"] = "No se pudo completar la recuperación. Sus cambios pendientes siguen en este dispositivo."
        result["userDataSaveFailed"] = "No se pudo guardar este cambio en el dispositivo. Libere espacio de almacenamiento y vuelva a intentarlo."
        result["marketSessionOvernight"] = "Sesión nocturna"
        result["marketSessionOvernightShort"] = "Noct."
        // The overnight session times and days are written into the text.
        result["stockTradingHoursOvernight"] = "Sesión nocturna: de 9:00 p. m. a 4:00 a. m. ET, de domingo por la noche a viernes por la mañana."
        result["researchUnavailable"] = "Estos datos no están disponibles en este momento. Vuelva a consultarlos más tarde."
        result["researchCheckBackLater"] = "Vuelva a consultarlo más tarde."
        result["researchShowAll"] = "Ver todo"
        result["researchOpenFiling"] = "Abrir declaración"
        result["researchSignIn"] = "Iniciar sesión"
        result["researchAll"] = "Todos"
        result["researchDate"] = "Fecha"
        result["researchType"] = "Tipo"
        result["researchShares"] = "Acciones"
        result["researchPrice"] = "Precio"
        result["researchValue"] = "Valor"
        result["researchAmount"] = "Importe"
        result["researchSymbol"] = "Símbolo"
        result["researchCompany"] = "Empresa"
        result["researchMonth"] = "Mes"
        result["researchBuy"] = "Compra"
        result["researchSale"] = "Venta"
        result["researchExercise"] = "Ejercicio"
        result["researchPartial"] = "parcial"
        // The One form holds the digit 1 as fixed text with no placeholder. The Many form takes
        // the count through %s, so a count formatted elsewhere, e.g. 1.234, is inserted as is:
        // 1.234 operaciones.
        result["researchTradesOne"] = "1 operación"
        result["researchTradesMany"] = "%s operaciones"
        result["researchToday"] = "Hoy"
        result["researchPriceValue"] = "Precio %s"
        result["researchAsOf"] = "A fecha de %s"
        result["researchUpdated"] = "Actualizado: %s"
        // %s takes the time text and ET follows it. X gives Actualizado: X ET.
        result["researchUpdatedEt"] = "Actualizado: %s ET"
        result["researchGapAtPrice"] = "en el precio"
        result["researchGapJustAbove"] = "justo por encima del precio"
        result["researchGapJustBelow"] = "justo por debajo del precio"
        // %% is the Formatter escape for one literal percent sign, so these two entries are
        // written to be formatted. 2.5 gives 2.5 % por encima del precio.
        result["researchGapAbove"] = "%s %% por encima del precio"
        result["researchGapBelow"] = "%s %% por debajo del precio"
        result["insiderActivityTitle"] = "Actividad de insiders"
        // Contains 10 % and 24 meses as fixed text. The bare percent sign followed by a space
        // would not pass through a format call unchanged.
        result["insiderActivitySubtitle"] = "Compras y ventas en el mercado abierto de directivos, consejeros y propietarios del 10 % (SEC Form 4), últimos 24 meses."
        result["insiderActivityEmpty"] = "No se han declarado operaciones de insiders en los últimos 24 meses."
        result["insiderActivityBought"] = "Comprado"
        result["insiderActivitySold"] = "Vendido"
        result["insiderActivityNet"] = "Neto"
        result["insiderActivityLast12Months"] = "últimos 12 meses"
        result["insiderActivityBuyersSellers"] = "Compradores / Vendedores"
        result["insiderActivityDistinctInsiders"] = "insiders distintos"
        // %s takes the symbol. X gives Aún no hay historial de precios guardado para X; solo
        // totales mensuales.
        result["insiderActivityNoPrice"] = "Aún no hay historial de precios guardado para %s; solo totales mensuales."
        result["insiderActivityLegendNote"] = "Tamaño del marcador: dólares de ese día · columnas: dólares por mes"
        result["insiderActivityRecentTrades"] = "Operaciones recientes"
        result["insiderActivityInsider"] = "Insider"
        result["fairValueTitle"] = "Valor razonable"
        result["fairValueEmpty"] = "No hay una estimación del valor razonable de %s."
        result["fairValueDcfHeading"] = "Estimación DCF frente al precio"
        // Three positional arguments: model name, value and price. DCF, 150 and 120 give Valor DCF
        // 150 frente al precio 120.
        result["fairValueHeadline"] = "Valor %1\$s %2\$s frente al precio %3\$s"
        result["fairValueDcf"] = "DCF"
        result["fairValueLeveredDcf"] = "DCF apalancado"
        result["fairValueDcfNote"] = "Un valor por flujos de caja descontados es una estimación de un modelo basada en flujos de caja proyectados. No es un precio objetivo ni una recomendación."
        result["fairValuePeHeading"] = "PER frente a sus pares"
        result["fairValuePeSentence"] = "%1\$s cotiza a %2\$s sus beneficios."
        // The Compared form adds a third argument after a comma. With X, 25 and por debajo de su
        // sector (20) it reads X cotiza a 25 sus beneficios, por debajo de su sector (20).
        result["fairValuePeSentenceCompared"] = "%1\$s cotiza a %2\$s sus beneficios, %3\$s."
        // Joins two phrases with y. X and Y give X y Y.
        result["fairValuePeJoin"] = "%1\$s y %2\$s"
        // Each comparison phrase takes the reference PER through %s inside parentheses. 20 gives
        // por debajo de su industria (20). They are lowercase phrases for the middle of a
        // sentence.
        result["fairValuePeBelowIndustry"] = "por debajo de su industria (%s)"
        result["fairValuePeAboveIndustry"] = "por encima de su industria (%s)"
        result["fairValuePeInLineIndustry"] = "en línea con su industria (%s)"
        result["fairValuePeBelowSector"] = "por debajo de su sector (%s)"
        result["fairValuePeAboveSector"] = "por encima de su sector (%s)"
        result["fairValuePeInLineSector"] = "en línea con su sector (%s)"
        result["fairValuePeBelowMedian"] = "por debajo de su mediana de 5 años (%s)"
        result["fairValuePeAboveMedian"] = "por encima de su mediana de 5 años (%s)"
        result["fairValuePeInLineMedian"] = "en línea con su mediana de 5 años (%s)"
        result["fairValuePeMedianRow"] = "Mediana de 5 años de %s"
        result["fairValuePeIndustryRow"] = "Industria %s"
        result["fairValuePeItsIndustry"] = "Su industria"
        result["fairValuePeSectorRow"] = "Sector %s"
        result["fairValuePeItsSector"] = "Su sector"
        // Two positional arguments, exchange then date. The NoExchange form names two exchanges in
        // the text and takes only the date.
        result["fairValuePeNote"] = "El PER de la industria y del sector son promedios de las empresas cotizadas en %1\$s a fecha de %2\$s."
        result["fairValuePeNoteNoExchange"] = "El PER de la industria y del sector son promedios de las empresas del NASDAQ y la NYSE a fecha de %s."
        result["congressTradesTitle"] = "Operaciones del Congreso"
        result["congressTradesSubtitle"] = "Operaciones con %s declaradas por miembros del Congreso. Los importes se declaran en rangos."
        result["congressTradesEmpty"] = "Ningún miembro del Congreso ha declarado operaciones con %s."
        result["congressTradesAll"] = "Todas las operaciones"
        // Count pairs: the One forms hold 1 as text and the Many forms take the count through %s.
        result["congressBuysOne"] = "1 compra"
        result["congressBuysMany"] = "%s compras"
        result["congressSalesOne"] = "1 venta"
        result["congressSalesMany"] = "%s ventas"
        result["congressMembersOne"] = "1 miembro"
        result["congressMembersMany"] = "%s miembros"
        result["congressLastTrade"] = "última operación %s"
        result["congressTradesChartNote"] = "Operaciones por mes según la fecha de operación: compras por encima de la línea, ventas por debajo."
        result["congressTraded"] = "Operado"
        result["congressDisclosed"] = "Declarado"
        result["congressMember"] = "Miembro"
        result["congressOwner"] = "Titular"
        result["congressFiling"] = "Declaración"
        result["congressSenate"] = "Senado"
        result["congressHouse"] = "Representantes"
        // congressExchange is Canje, an exchange of assets, unlike stockExchange (Bolsa).
        result["congressExchange"] = "Canje"
        result["congressTitle"] = "Operaciones del Congreso"
        result["congressDescription"] = "Operaciones con acciones declaradas por miembros del Senado y la Cámara de EE. UU. Los importes se declaran en rangos y los miembros tienen hasta 45 días para presentarlas."
        result["congressUnavailable"] = "Las operaciones del Congreso no están disponibles en este momento."
        result["congressMostActiveMembers"] = "Miembros más activos"
        result["congressMostActiveMembersSubtitle"] = "Operaciones declaradas por miembro en los datos actuales"
        result["congressMostTradedStocks"] = "Acciones más operadas"
        result["congressMostTradedStocksSubtitle"] = "Operaciones declaradas por acción en los datos actuales"
        result["congressRankEmpty"] = "No hay operaciones en los datos actuales."
        result["congressRankLegendNote"] = "Longitud de la barra: operaciones en los datos actuales"
        result["congressFiltered"] = "filtrado"
        result["congressChamber"] = "Cámara"
        result["congressFilterBuys"] = "Compras"
        result["congressFilterSales"] = "Ventas"
        // Each filter chip takes its value through %s. X gives Símbolo: X.
        result["congressFilterSymbol"] = "Símbolo: %s"
        result["congressFilterMember"] = "Miembro: %s"
        result["congressNoMatchTitle"] = "No hay operaciones del Congreso que coincidan"
        result["congressNoMatchBody"] = "Ninguna operación declarada en los datos actuales coincide con estos filtros."
        result["congressFooter"] = "Los importes son los rangos declarados, no cifras exactas, y las operaciones suelen declararse semanas después. Cada fila enlaza con la declaración original. No es asesoramiento de inversión."
        result["economyTitle"] = "Economía"
        result["economyDescription"] = "El calendario económico de EE. UU., la curva de rendimientos del Tesoro y la inflación, el empleo y las tasas."
        result["economyCalendarTitle"] = "Calendario económico"
        result["economyCalendarUnavailable"] = "El calendario económico no está disponible en este momento."
        result["economyCalendarImpact"] = "Impacto"
        // Medio + Alto keeps the plus sign as text.
        result["economyCalendarMediumHigh"] = "Medio + Alto"
        result["economyCalendarHigh"] = "Alto"
        result["economyCalendarMedium"] = "Medio"
        result["economyCalendarLow"] = "Bajo"
        result["economyCalendarJumpToToday"] = "Ir a hoy"
        result["economyCalendarNoEventsTitle"] = "No hay eventos con este nivel de impacto"
        result["economyCalendarNoEventsBody"] = "Elija Todos para ver todas las publicaciones programadas."
        result["economyCalendarTime"] = "Hora"
        result["economyCalendarEvent"] = "Evento"
        result["economyCalendarActual"] = "Real"
        result["economyCalendarForecast"] = "Previsión"
        result["economyCalendarPrevious"] = "Anterior"
        result["economyCalendarAboveForecast"] = "por encima de la previsión"
        result["economyCalendarBelowForecast"] = "por debajo de la previsión"
        result["economyCalendarInLine"] = "en línea"
        result["economyCalendarFooter"] = "Las horas son del este de EE. UU. Las previsiones son estimaciones de consenso cuando están disponibles."
        result["economyYieldCurveTitle"] = "Curva de rendimientos del Tesoro"
        result["economyYieldCurveUnavailable"] = "La curva de rendimientos no está disponible en este momento."
        result["economyYieldCurve10Year"] = "10 años"
        result["economyYieldCurve2Year"] = "2 años"
        result["economyYieldCurve3Month"] = "3 meses"
        // The minus sign between tenors is the Unicode character − rather than an ASCII hyphen, so
        // a text search for 10A - 2A will not match.
        result["economyYieldCurveSpread10y2y"] = "10A − 2A"
        result["economyYieldCurveSpread10y3m"] = "10A − 3M"
        // pb abbreviates puntos básicos. 35 gives 35 pb.
        result["economyYieldCurveBp"] = "%s pb"
        result["economyYieldCurveInverted"] = "Invertida"
        result["economyYieldCurveNormal"] = "Normal"
        // The Today, MonthAgo and YearAgo date forms each take one date through %s and put it in
        // parentheses.
        result["economyYieldCurveTodayDate"] = "Hoy (%s)"
        result["economyYieldCurveMonthAgoDate"] = "Hace 1 mes (%s)"
        result["economyYieldCurveYearAgoDate"] = "Hace 1 año (%s)"
        result["economyYieldCurveCaption"] = "Rendimientos a la par en porcentaje por vencimiento. La escala empieza cerca del rendimiento más bajo, no en cero."
        result["economyYieldCurveSpreadTrend"] = "Diferencial 10A − 2A, últimos 90 días"
        result["economyYieldCurveTenor"] = "Plazo"
        result["economyYieldCurveToday"] = "Hoy"
        result["economyYieldCurveMonthAgo"] = "Hace 1 mes"
        result["economyYieldCurveYearAgo"] = "Hace 1 año"
        result["economyYieldCurveChangeVsMonth"] = "Cambio frente a 1 mes"
        result["economyMacroTitle"] = "Inflación, empleo y tasas"
        result["economyMacroCpiTitle"] = "Inflación (IPC, interanual)"
        result["economyMacroUnemploymentTitle"] = "Tasa de desempleo"
        result["economyMacroFedFundsTitle"] = "Tasa de los fondos federales"
        // Two positional arguments, change then date. +0.2 and X give +0.2 pp desde X; pp
        // abbreviates percentage points.
        result["economyMacroChangeFrom"] = "%1\$s pp desde %2\$s"
        result["economyMacroUnchangedFrom"] = "sin cambios desde %s"
        result["economyMacroCpiNote"] = "Precios al consumo frente al mismo mes del año anterior."
        result["economyMacroUnemploymentNote"] = "La proporción de la población activa que busca trabajo."
        result["economyMacroFedFundsNote"] = "La tasa a la que los bancos se prestan entre sí a un día; la Fed fija su objetivo."
        result["economyMacroSourceCpi"] = "Mensual. El IPC es la variación del índice de precios al consumo frente al año anterior; cada escala empieza cerca de su valor más bajo, no en cero."
        result["economyMacroSource"] = "Mensual. Cada escala empieza cerca de su valor más bajo, no en cero."
        result["institutionalTitle"] = "Propiedad institucional (13F)"
        result["institutionalSubtitle"] = "Gestoras de inversión que presentan el Form 13F, según sus declaraciones trimestrales."
        result["institutionalEmpty"] = "No hay datos de propiedad 13F para %s."
        result["institutionalFilersOne"] = "1 declarante 13F"
        result["institutionalFilersMany"] = "%s declarantes 13F"
        result["institutionalFilersUnknown"] = "declarantes 13F"
        // Four positional arguments: share, symbol, holder text and a fourth value in parentheses.
        // 65%, X, 1200 declarantes 13F and Y give El 65% de X está en manos de 1200 declarantes
        // 13F (Y).
        result["institutionalHeadline"] = "El %1\$s de %2\$s está en manos de %3\$s (%4\$s)."
        // Adds a fifth argument for the change and a sixth for the comparison point, after a
        // comma.
        result["institutionalHeadlineChange"] = "El %1\$s de %2\$s está en manos de %3\$s (%4\$s), %5\$s desde %6\$s."
        result["institutionalPointsUp"] = "%s puntos más"
        result["institutionalPointsDown"] = "%s puntos menos"
        result["institutionalUnchanged"] = "sin cambios"
        result["institutionalShareHeld"] = "Porcentaje de %s en manos institucionales"
        result["institutionalHoldersOne"] = "1 tenedor"
        result["institutionalHoldersMany"] = "%s tenedores"
        result["institutionalPositionsIn"] = "Posiciones en %s"
        // Four positional arguments: period, symbol, buyer count and seller count.
        result["institutionalPositionsSentence"] = "%1\$s en %2\$s: %3\$s abrieron o ampliaron una posición, %4\$s la redujeron o la vendieron por completo."
        result["institutionalLeadBought"] = "Más tenedores compraron que vendieron"
        result["institutionalLeadSold"] = "Más tenedores vendieron que compraron"
        result["institutionalLeadEven"] = "Tantos tenedores compraron como vendieron"
        result["institutionalNewPositions"] = "Posiciones nuevas"
        result["institutionalAddedTo"] = "Ampliadas"
        result["institutionalReduced"] = "Reducidas"
        result["institutionalSoldOut"] = "Vendidas por completo"
        // %s takes a date text. The NoDate form below is the same heading without it.
        result["institutionalLargestHolders"] = "Mayores tenedores, %s: qué compraron o vendieron"
        result["institutionalLargestHoldersNoDate"] = "Mayores tenedores: qué compraron o vendieron"
        result["institutionalHolder"] = "Tenedor"
        result["institutionalChangeInShares"] = "Cambio en acciones"
        result["institutionalPercentOfCompany"] = "% de la empresa"
        result["institutionalNewPosition"] = "Posición nueva"
        result["institutionalNoChange"] = "Sin cambios"
        result["institutionalSince"] = "Desde %s"
        result["institutionalFooter"] = "Las declaraciones 13F se presentan 45 días después del cierre de cada trimestre, por lo que estas cifras van con retraso. Recogen las posiciones en valores cotizados en EE. UU. de gestoras con al menos 100 millones de dólares en ellos; las posiciones cortas no se declaran."
        result["quarterlyEstimatesTitle"] = "Estimaciones y resultados por trimestre"
        result["quarterlyEstimatesEmpty"] = "No hay estimaciones trimestrales para %s."
        result["quarterlyEstimatesEps"] = "BPA"
        result["quarterlyEstimatesRevenue"] = "Ingresos"
        // The One form takes only the beat count. The Many form takes the beat count and the
        // quarter count: 6 and 8 give Superó la estimación de BPA en 6 de los últimos 8 trimestres
        // publicados.
        result["quarterlyEstimatesSummaryEpsOne"] = "Superó la estimación de BPA en %s del último trimestre publicado."
        result["quarterlyEstimatesSummaryEpsMany"] = "Superó la estimación de BPA en %1\$s de los últimos %2\$s trimestres publicados."
        result["quarterlyEstimatesSummaryRevenueOne"] = "Superó la estimación de ingresos en %s del último trimestre publicado."
        result["quarterlyEstimatesSummaryRevenueMany"] = "Superó la estimación de ingresos en %1\$s de los últimos %2\$s trimestres publicados."
        result["quarterlyEstimatesAnalystRange"] = "Rango de analistas"
        result["quarterlyEstimatesConsensus"] = "Consenso"
        result["quarterlyEstimatesBeat"] = "Superada"
        result["quarterlyEstimatesMissed"] = "No alcanzada"
        result["quarterlyEstimatesMet"] = "Cumplida"
        result["quarterlyEstimatesUpcoming"] = "Próximos"
        result["quarterlyEstimatesCaptionEps"] = "BPA por trimestre fiscal; cada trimestre se identifica por el mes en que terminó. Las estimaciones son el consenso de analistas; el BPA publicado es el que anunció la empresa. La escala no empieza en cero."
        result["quarterlyEstimatesCaptionRevenue"] = "Ingresos por trimestre fiscal; cada trimestre se identifica por el mes en que terminó. Las estimaciones son el consenso de analistas; los ingresos publicados proceden de los informes de la empresa (solo empresas que informan en dólares). La escala no empieza en cero."
        result["analystTrendTitle"] = "Tendencia de analistas"
        result["analystTrendSubtitle"] = "Cómo han evolucionado las recomendaciones y precios objetivo de los analistas para %s"
        result["analystTrendEmpty"] = "No hay tendencia de analistas para %s."
        result["analystTrendRatingsByMonth"] = "Recomendaciones por mes"
        result["analystTrendStrongBuy"] = "Compra fuerte"
        result["analystTrendBuy"] = "Compra"
        result["analystTrendHold"] = "Mantener"
        result["analystTrendSell"] = "Venta"
        result["analystTrendStrongSell"] = "Venta fuerte"
        result["analystTrendTotal"] = "Total"
        result["analystTrendInMonth"] = "en %s"
        result["analystTrendAverageTarget"] = "Precio objetivo promedio"
        // Three positional arguments each. The NoPrice form reads the third as a source phrase
        // after a partir de.
        result["analystTrendHeadline"] = "%1\$s: objetivo promedio %2\$s, %3\$s"
        result["analystTrendHeadlineNoPrice"] = "%1\$s: objetivo promedio %2\$s a partir de %3\$s"
        result["analystTrendLastMonth"] = "Último mes"
        result["analystTrendLast3Months"] = "Últimos 3 meses"
        result["analystTrendLast12Months"] = "Últimos 12 meses"
        result["analystTrendTargetsOne"] = "1 objetivo"
        result["analystTrendTargetsMany"] = "%s objetivos"
        result["analystTrendNote"] = "El promedio de los precios objetivo publicados por los analistas en cada período. Un objetivo es una opinión, no una recomendación."
        result["analystTrendFooter"] = "Fuente: Financial Modeling Prep. Las demás tarjetas de esta pestaña usan otro proveedor de datos, por lo que sus recuentos pueden diferir."
        result["analystTrendConsensusOne"] = "Consenso a partir de 1 calificación de analista: %s."
        // Two positional arguments, rating count then consensus word. The One form holds 1 as text
        // and takes only the consensus word.
        result["analystTrendConsensusMany"] = "Consenso a partir de %1\$s calificaciones de analistas: %2\$s."
        result["ipoCalendarTitle"] = "Calendario de IPO"
        // The last entry of fill7. The IPO calendar keys carry on in fill8.
        result["ipoCalendarDescription"] = "Próximas y recientes salidas a bolsa en EE. UU., y los próximos splits de acciones."
    }

// This file holds the final section of the LanguageDictionaryEs class, which fills the Spanish
// string table. The rest of the class, in other files, provides the earlier fill steps.
// Members used here but declared elsewhere in the class:
//   private fun fill1(result: MutableMap<String, String>)
//   private fun fill2(result: MutableMap<String, String>)
//   private fun fill3(result: MutableMap<String, String>)
//   private fun fill4(result: MutableMap<String, String>)
//   private fun fill5(result: MutableMap<String, String>)
//   private fun fill6(result: MutableMap<String, String>)
//   private fun fill7(result: MutableMap<String, String>)
    private fun fill8(result: MutableMap<String, String>) {
        // Continues the IPO calendar keys from the end of fill7. This is the step build runs just
        // before fill9.
        result["ipoCalendarUnavailable"] = "El calendario de IPO no está disponible en este momento."
        result["ipoCalendarUpcomingTitle"] = "Próximas IPO"
        // The value starts on the next source line. The assignment still stores one string, and
        // the line break in the source is not part of the text.
        result["ipoCalendarUpcomingDescription"] =
            "Primeros días de cotización previstos en los próximos 30 días. Las fechas y rangos de precio pueden cambiar hasta que se fije el precio."
        result["ipoCalendarListed"] = "Cotizadas"
        result["ipoCalendarExpected"] = "Previsto"
        result["ipoCalendarThisWeek"] = "Esta semana"
        // A week is defined in the text as Monday to Sunday.
        result["ipoCalendarWeeksNote"] =
            "Salidas a bolsa de acciones por semana, de lunes a domingo. Las unidades, warrants y derechos de la misma operación no se cuentan dos veces."
        result["ipoCalendarNoneTitle"] = "No hay IPO programadas en los próximos 30 días."
        result["ipoCalendarNoneBody"] =
            "Las nuevas operaciones suelen aparecer una o dos semanas antes de fijar el precio."
        result["ipoCalendarRecentTitle"] = "IPO recientes"
        result["ipoCalendarRecentDescription"] =
            "Salidas a bolsa de los últimos 30 días, las más recientes primero."
        result["ipoCalendarExchange"] = "Bolsa"
        result["ipoCalendarPriceRange"] = "Rango de precio"
        result["ipoCalendarDealSize"] = "Tamaño de la operación"
        result["ipoCalendarStatus"] = "Estado"
        result["ipoCalendarPriced"] = "Precio fijado"
        result["ipoCalendarFiled"] = "Registrada"
        result["ipoCalendarAmended"] = "Modificada"
        result["ipoCalendarWithdrawn"] = "Retirada"
        result["ipoCalendarPostponed"] = "Aplazada"
        result["ipoCalendarFooter"] =
            "La página de una empresa se abre cuando sus acciones empiezan a cotizar. El tamaño de la operación es el importe que se prevé recaudar, según lo declarado, y puede incluir la opción de los colocadores de comprar acciones adicionales. No es asesoramiento de inversión."
        result["ipoCalendarSplitsTitle"] = "Splits de acciones"
        result["ipoCalendarSplitsUpcomingTitle"] = "Próximos splits de acciones"
        result["ipoCalendarSplitsDescription"] =
            "Acciones de EE. UU. con split en los próximos 30 días. 8 por 1 significa 8 acciones por cada 1 que se tiene; un contrasplit deja menos acciones."
        // Two positional arguments, new shares then old. 8 and 1 give 8 por 1, and a reverse split
        // such as 1 and 10 gives 1 por 10.
        result["ipoCalendarSplitRatio"] = "%1\$s por %2\$s"
        result["ipoCalendarSplitForward"] = "Split"
        result["ipoCalendarSplitReverse"] = "Contrasplit"
        // %s takes the count. 12 gives Ver los 12 próximos splits.
        result["ipoCalendarSplitsShowAll"] = "Ver los %s próximos splits"
        result["ipoCalendarSplitsNone"] =
            "No hay splits de acciones de EE. UU. programados en los próximos 30 días."
        result["ipoCalendarSplitsLast7Days"] = "Últimos 7 días"
        result["companyTrendsTitle"] = "Plantilla y beneficios del propietario"
        result["companyTrendsSubtitle"] =
            "A cuántas personas emplea %s y cuánto gana su negocio para sus propietarios"
        result["companyTrendsEmpty"] = "No hay datos de plantilla ni de beneficios del propietario para %s."
        result["companyTrendsEmployees"] = "Empleados"
        // Three positional arguments: new value, change and starting date. 1200, +5% and X give
        // 1200 (+5%) desde X.
        result["companyTrendsChangeFrom"] = "%1\$s (%2\$s) desde %3\$s"
        result["companyTrendsUnchangedFrom"] = "Sin cambios desde %s"
        result["companyTrendsEmployeesNote"] =
            "Según cada informe anual (10-K), al cierre del ejercicio fiscal."
        result["companyTrendsOwnerEarnings"] = "Beneficios del propietario"
        result["companyTrendsLast4Quarters"] = "Últimos 4 trimestres"
        result["companyTrendsLatestQuarter"] = "Último trimestre (%s)"
        result["companyTrendsPerShare"] = "%s por acción"
        // Two positional arguments, yield then price. 4% and 150 give rentabilidad del 4% a 150.
        result["companyTrendsYieldAt"] = "rentabilidad del %1\$s a %2\$s"
        result["companyTrendsOwnerEarningsNote"] =
            "Los beneficios del propietario son el beneficio neto más la depreciación y amortización, menos la inversión necesaria para mantener el negocio en marcha (la medida de Warren Buffett)."
        result["companyTrendsYieldNote"] =
            "La rentabilidad es el valor por acción de los últimos cuatro trimestres dividido entre el precio."
        result["companyTrendsFooter"] =
            "Fuente: Financial Modeling Prep, a partir de los informes de la empresa ante la SEC."
        result["earningsCallsTitle"] = "Conferencias de resultados"
        result["earningsCallsEmpty"] = "No hay conferencias de resultados de %s."
        // The One form takes the symbol. The Many form takes the symbol and the number of calls.
        result["earningsCallsSubtitleOne"] =
            "Lo que dijeron la dirección de %s y los analistas en la última conferencia"
        result["earningsCallsSubtitleMany"] =
            "Lo que dijeron la dirección de %1\$s y los analistas en las últimas %2\$s conferencias"
        result["earningsCallsSignInLink"] = "Inicie sesión para leer las transcripciones"
        result["earningsCallsSignInPrompt"] =
            "Inicie sesión para leer las transcripciones de las conferencias de resultados."
        result["earningsCallsTranscriptUnavailable"] =
            "Esta transcripción no está disponible en este momento."
        result["earningsCallsTranscriptTitle"] = "Transcripción"
        result["earningsCallsReaderHeading"] = "Conferencia de resultados del %s"
        result["earningsCallsHeld"] = "Celebrada el %s"
        result["earningsCallsJumpToQuestions"] = "Ir a las preguntas"
        result["earningsCallsFooter"] =
            "La transcripción recoge la conferencia tal como se habló y no la hemos revisado."
        result["quarterlyEstimatesQuarterEnded"] = "Trimestre cerrado en %s"
        result["quarterlyEstimatesAnalystsOne"] = "1 analista"
        result["quarterlyEstimatesAnalystsMany"] = "%s analistas"
        result["economyYieldCurveShowRates"] = "Mostrar tasas"
        result["economyYieldCurveHideRates"] = "Ocultar tasas"
        // The singular and plural share-word forms each take two arguments. 1 and 10 give 1 acción
        // por cada 10 en cartera; 3 and 1 give 3 acciones por cada 1 en cartera.
        result["ipoCalendarSplitWordsOne"] = "%1\$s acción por cada %2\$s en cartera"
        result["ipoCalendarSplitWordsMany"] = "%1\$s acciones por cada %2\$s en cartera"
        result["dataLockTitleUnlock"] = "Desbloquear %s"
        result["dataLockTitleSignIn"] = "Inicie sesión para ver %s"
        result["dataLockTitleUnavailable"] = "No pudimos comprobar su plan en este momento"
        result["dataLockBodyUnavailable"] =
            "Su suscripción está a salvo. No pudimos acceder a ella en este momento. Inténtelo de nuevo."
        // %s takes a plan name. With the value of dataLockPlanPlus it reads Incluido en Plus y
        // superiores.
        result["dataLockIncludedIn"] = "Incluido en %s y superiores"
        result["dataLockFreeWithAccount"] = "Gratis con una cuenta"
        result["dataLockSeePlan"] = "Ver %s"
        result["dataLockSeePlans"] = "Ver planes"
        // The plan names stay in English.
        result["dataLockPlanEssentials"] = "Essentials"
        result["dataLockPlanPlus"] = "Plus"
        result["dataLockPlanPremium"] = "Premium"
        result["dataLockNameGeneric"] = "estos datos"
        result["dataLockNameTranscripts"] = "Transcripciones de conferencias de resultados"
        result["dataLockPitchGeneric"] = "Más datos de análisis, con una cuenta o un plan."
        // Holds the same sentence as economyDescription in fill7.
        result["dataLockPitchEconomy"] =
            "El calendario económico de EE. UU., la curva de rendimientos del Tesoro y la inflación, el empleo y las tasas."
        result["dataLockPitchIpoCalendar"] =
            "Próximas y recientes salidas a bolsa, y splits de acciones."
        result["dataLockPitchInsiderActivity"] =
            "Dos años de compras y ventas de insiders por mes, marcadas sobre el precio."
        result["dataLockPitchQuarterlyEstimates"] =
            "Estimaciones de los analistas para los próximos trimestres junto a lo que publicó la empresa."
        result["dataLockPitchFairValue"] =
            "Estimaciones por flujo de caja descontado frente al precio, y el PER frente a su industria y sector."
        result["dataLockPitchCompanyTrends"] =
            "Empleados según cada informe anual y el efectivo que el negocio genera para sus propietarios."
        result["dataLockPitchAnalystTrend"] =
            "Dos años de la distribución de recomendaciones de analistas y el precio objetivo promedio frente al precio."
        result["dataLockPitchInstitutionalOwnership"] =
            "Cuánto poseen los fondos según sus declaraciones 13F, trimestre a trimestre, y los mayores accionistas."
        result["dataLockPitchCongressTrading"] =
            "Todas las operaciones con acciones declaradas por miembros del Senado y la Cámara de EE. UU."
        result["dataLockPitchEarningsTranscripts"] =
            "Lea lo que dijeron la dirección y los analistas en cada conferencia de resultados, orador por orador."
        result["plansSignInTitle"] = "Inicie sesión para suscribirse"
        result["plansMoveTitle"] = "Ya tiene una suscripción"
        result["plansMoveBody"] =
            "Está vinculada a otra cuenta que no se usa desde hace mucho tiempo. Puede moverla a esta cuenta sin ningún cargo nuevo. Solo se puede hacer una vez."
        result["plansMoveBodyWithEmail"] =
            "Está vinculada a otra cuenta (%s) que no se usa desde hace mucho tiempo. Puede moverla a esta cuenta sin ningún cargo nuevo. Solo se puede hacer una vez."
        result["plansMoveAction"] = "Moverla a esta cuenta"
        result["plansCurrentPlan"] = "Su plan actual"
        result["plansBilledMonthly"] = "Facturación mensual"
        result["plansBilledYearly"] = "Facturación anual"
        result["plansBilledThroughAppStore"] = "Facturado a través del App Store"
        // %s takes the billing store name. The rest of the sentence tells the user to manage or
        // cancel there.
        result["plansBilledThrough"] = "Facturado a través de %s. Adminístrela o cancélela allí."
        result["plansManage"] = "Administrar suscripción"
        result["plansMonthly"] = "Mensual"
        result["plansYearly"] = "Anual"
        // The suffixes start with a slash and no space, so they read after a price.
        result["plansPerMonth"] = "/mes"
        result["plansPerYear"] = "/año"
        // %s takes the saving text. 16% gives Ahorre 16%.
        result["plansSave"] = "Ahorre %s"
        // Two positional arguments, first-year price then regular price. The /año suffix sits
        // inside the literal after the second.
        result["plansIntroFirstYear"] = "Nuevos suscriptores: primer año %1\$s, después %2\$s/año"
        result["plansRecommended"] = "Recomendado"
        result["plansSubscribe"] = "Suscribirse"
        result["plansChangePlan"] = "Cambiar de plan"
        result["plansCurrentPlanButton"] = "Plan actual"
        result["plansPriceUnavailable"] = "Precio no disponible"
        result["plansPricesNotLoaded"] =
            "No se pudieron cargar los precios del App Store. Compruebe su conexión e inténtelo de nuevo."
        result["plansRefreshPrices"] = "Actualizar precios"
        result["plansIncludes"] = "Incluye"
        result["plansEverythingIn"] = "Todo lo de %s, más"
        result["plansDescriptionBasic"] =
            "Funciones esenciales completas, ideales tanto para principiantes como para usuarios con experiencia."
        result["plansDescriptionPlus"] =
            "Pásese al plan Plus y desbloquee herramientas y funciones avanzadas."
        result["plansDescriptionPremium"] =
            "Toda la potencia con soluciones completas pensadas para usuarios avanzados."
        result["plansCompare"] = "Comparar planes"
        result["plansIncludedInEveryPlan"] = "Incluido en todos los planes"
        result["plansFreeAccount"] = "Cuenta gratuita"
        result["plansCellIncluded"] = "Incluido"
        result["plansCellNotIncluded"] = "No incluido"
        result["plansTierFree"] = "Gratis"
        result["plansRestore"] = "Restaurar compras"
        // Two pieces joined with +. The first ends in \n and the second does not, so the result is
        // two bullet lines with no trailing newline. Both pieces are constants, so the compiler
        // can join them into one string.
        result["plansTermsMore"] =
            "• Si compró el plan a un precio promocional, se aplicará el precio promocional en lugar del precio actual\n" +
                "• La suscripción está asociada solo a la cuenta actual. Si necesita suscribir más cuentas, visite https://stockapp.example"
        result["plansAllInOneNote"] =
            "La compra All In One ya no está disponible. Si ya la compró, toque Restaurar compras para recuperarla. All In One se puede usar con distintas cuentas, pero no en otras plataformas."
        result["plansNoAds"] = "Sin anuncios"
        // Each limit line has a numbered %s form and an Unlimited form with no placeholder.
        // plansLineAi takes the daily query count: 10 gives 10 consultas de IA al día.
        result["plansLineWatchlistSymbols"] = "%s símbolos por lista de seguimiento"
        result["plansLineWatchlistSymbolsUnlimited"] = "Símbolos ilimitados por lista de seguimiento"
        result["plansLinePortfolioStocks"] = "%s acciones por cartera"
        result["plansLinePortfolioStocksUnlimited"] = "Acciones ilimitadas por cartera"
        result["plansLineLists"] = "Hasta %s listas de seguimiento y carteras"
        result["plansLineListsUnlimited"] = "Listas de seguimiento y carteras ilimitadas"
        result["plansLineAi"] = "%s consultas de IA al día"
        result["plansMoreLines"] = "y %s más"
        result["scorecardTitle"] = "Evaluación"
        // Two positional arguments, passed then total. 18 and 25 give 18 de 25 comprobaciones
        // superadas.
        result["scorecardChecksPassed"] = "%1\$s de %2\$s comprobaciones superadas"
        // n/d is lowercase here, while calculatorNotApplicable uses N/D.
        result["scorecardNotAvailable"] = "n/d"
        result["scorecardStatementsTo"] = "Estados financieros hasta %s"
        result["scorecardFilingValue"] = "Valorada al valor de mercado de la última presentación."
        result["scorecardDisclaimer"] =
            "Comprobaciones mecánicas de los datos financieros publicados frente a umbrales fijos. Describen las cifras; no son una recomendación de compra o venta."
        result["scorecardReportingCurrency"] = "Importes en la divisa de presentación de la empresa."
        result["scorecardEmpty"] = "No hay evaluación disponible para %s."
        result["scorecardPassed"] = "Superada"
        result["scorecardFailed"] = "No superada"
        result["scorecardNoData"] = "Sin datos"
        result["scorecardPositionTitle"] = "Situación financiera"
        result["scorecardShortTerm"] = "Corto plazo (exigible o disponible en un año)"
        result["scorecardLongTerm"] = "Largo plazo"
        result["scorecardAssets"] = "Activos"
        result["scorecardLiabilities"] = "Pasivos"
        // × is the Unicode multiplication sign. 2.4 gives Los activos son 2.4× lo que se debe.
        result["scorecardAssetsCover"] = "Los activos son %s× lo que se debe"
        result["scorecardNothingOwed"] = "No se debe nada"
        result["scorecardBalanceTitle"] = "Balance · %s de activos"
        result["scorecardOwns"] = "Qué posee"
        result["scorecardPaidFor"] = "Cómo se financia"
        result["scorecardDeficit"] =
            "Los pasivos superan a los activos, por lo que no hay patrimonio neto que mostrar."
        result["scorecardCapitalTitle"] = "Deuda, patrimonio y efectivo por año"
        result["scorecardEquity"] = "Patrimonio"
        result["scorecardDebt"] = "Deuda"
        result["scorecardCash"] = "Efectivo"
        // Each takes the net amount. X gives Ahora: X más de efectivo que de deuda.
        result["scorecardMoreCashThanDebt"] = "Ahora: %s más de efectivo que de deuda"
        result["scorecardDebtAfterCash"] = "Ahora: %s de deuda tras restar el efectivo"
        result["scorecardCapitalNote"] =
            "Ejercicios fiscales y, después, el trimestre más reciente si es posterior. El efectivo incluye las inversiones a corto plazo."
        result["scorecardCashBridgeTitle"] = "Del beneficio al flujo de caja libre"
        result["scorecardCashConversion"] = "El flujo de caja libre es el %s del beneficio neto"
        result["scorecardBridgeNetIncome"] = "Beneficio neto"
        result["scorecardBridgeDepreciation"] = "D&A"
        result["scorecardBridgeStockPay"] = "Pago en acciones"
        result["scorecardBridgeOther"] = "Otros"
        result["scorecardBridgeOperatingCash"] = "Caja operativa"
        result["scorecardBridgeCapex"] = "Capex"
        result["scorecardBridgeFreeCash"] = "Caja libre"
        result["scorecardSource"] =
            "De las presentaciones de la empresa ante la SEC."
        result["scorecardPerformanceTitle"] = "Beneficio, flujo de caja y rentabilidad"
        result["scorecardYearsTitle"] = "Ingresos, beneficio y flujo de caja libre por año"
        result["scorecardRevenue"] = "Ingresos"
        result["scorecardFreeCashFlow"] = "Flujo de caja libre"
        result["scorecardYearsNote"] = "Ejercicios fiscales."
        result["scorecardReturnsTitle"] = "Rentabilidad del capital"
        result["scorecardReturnOnEquity"] = "Rentabilidad sobre el patrimonio"
        result["scorecardReturnOnAssets"] = "Rentabilidad sobre los activos"
        result["scorecardReturnOnCapital"] = "Rentabilidad sobre el capital empleado"
        result["scorecardReturnOnEquityNote"] = "Beneficio por cada dólar de patrimonio neto"
        result["scorecardReturnOnAssetsNote"] = "Beneficio por cada dólar de todo lo que posee"
        result["scorecardReturnOnCapitalNote"] = "Beneficio operativo por cada dólar de capital a largo plazo"
        // %s takes the threshold. 15% gives Por encima de la marca del 15%.
        result["scorecardReturnAbove"] = "Por encima de la marca del %s"
        result["scorecardReturnBelow"] = "Por debajo de la marca del %s"
        result["scorecardReturnsNote"] =
            "La marca de cada indicador es un nivel de referencia habitual, no un objetivo."
        result["scorecardDividendTitle"] = "Dividendo"
        result["scorecardDividendPaid"] = "Pagado"
        result["scorecardDividendYield"] = "Rentabilidad"
        result["scorecardDividendPayout"] = "Parte del beneficio repartida"
        result["scorecardDividendCashPayout"] = "Parte del flujo de caja libre repartida"
        result["scorecardForecastTitle"] = "Ingresos y beneficios: historial y previsión"
        result["scorecardForecastReported"] = "Publicado"
        result["scorecardForecastEstimate"] = "Estimación de analistas (promedio)"
        result["scorecardForecastRange"] = "De la estimación más baja a la más alta"
        // est. is lowercase with a period.
        result["scorecardForecastEst"] = "est."
        result["scorecardForecastNote"] =
            "Ejercicios fiscales. Las estimaciones son el consenso de los analistas y cambian cuando estos las revisan; los porcentajes son la variación respecto al año anterior. El beneficio por acción sigue la base que estiman los analistas, que puede diferir de la cifra publicada (GAAP)."
        result["scorecardPeersTitle"] = "PER frente a empresas comparables"
        result["scorecardPeersMedian"] = "Mediana de las comparables %s"
        result["scorecardPeersNote"] =
            "Una barra con el extremo dentado supera la escala. Las comparables son empresas de un negocio similar; un PER por sí solo no dice si una acción está barata."
        result["scorecardPeersBeyondScale"] = "fuera de la escala"
        result["leadershipTitle"] = "Equipo directivo"
        result["leadershipAge"] = "Edad %s"
        result["leadershipAverageAge"] = "Edad media %s"
        result["leadershipSince"] = "Desde %s"
        // leadershipMore holds the same template as plansMoreLines. 3 gives y 3 más.
        result["leadershipMore"] = "y %s más"
        result["leadershipNote"] =
            "La remuneración es la última retribución total registrada y puede ir por detrás de la declaración de representación más reciente."
        result["leadershipEmpty"] = "No hay datos del equipo directivo disponibles para %s."
        result["ceoPayTitle"] = "Remuneración del CEO"
        result["ceoPayChief"] = "El director ejecutivo"
        // Five positional arguments: name, pay, year, change and comparison year. X, 10 M$, Y, 12%
        // and Z give X cobró 10 M$ en Y, un 12% más que en Z. The Less, Same, Against and plain
        // forms below keep the first three positions and differ in what follows.
        result["ceoPayPaidMore"] = "%1\$s cobró %2\$s en %3\$s, un %4\$s más que en %5\$s."
        result["ceoPayPaidLess"] = "%1\$s cobró %2\$s en %3\$s, un %4\$s menos que en %5\$s."
        result["ceoPayPaidSame"] = "%1\$s cobró %2\$s en %3\$s, lo mismo que en %4\$s."
        result["ceoPayPaidAgainst"] = "%1\$s cobró %2\$s en %3\$s, frente a %4\$s en %5\$s."
        result["ceoPayPaid"] = "%1\$s cobró %2\$s en %3\$s."
        result["ceoPayIncomeMore"] =
            "El beneficio neto de la empresa fue de %1\$s, un %2\$s más que en %3\$s."
        result["ceoPayIncomeLess"] =
            "El beneficio neto de la empresa fue de %1\$s, un %2\$s menos que en %3\$s."
        result["ceoPayIncomeSame"] = "El beneficio neto de la empresa fue de %1\$s, lo mismo que en %2\$s."
        result["ceoPayIncome"] = "El beneficio neto de la empresa fue de %s."
        result["ceoPaySalary"] = "Salario"
        result["ceoPayBonus"] = "Bonificación"
        result["ceoPayStockAwards"] = "Acciones concedidas"
        result["ceoPayOptionAwards"] = "Opciones concedidas"
        result["ceoPayIncentive"] = "Incentivos"
        result["ceoPayOther"] = "Otros"
        result["ceoPayNetIncome"] = "Beneficio neto, mismos años"
        result["ceoPayClipped"] =
            "Una columna con la parte superior dentada supera la escala; su total figura encima."
        result["ceoPayNote"] =
            "La remuneración es el total de la tabla resumen de remuneraciones de la declaración de representación de cada año, en dólares estadounidenses. Las acciones y opciones se cuentan por su valor de concesión en el año en que se conceden, por lo que una sola concesión puede hacer destacar un año."
        result["ceoPayEmpty"] = "No hay datos de remuneración del CEO disponibles para %s."
        // Three positional arguments: names, pay and year. The NoName form drops the names and
        // shifts pay and year to the first two positions.
        result["ceoPayCoChiefsPaid"] = "%1\$s, codirectores ejecutivos, cobraron %2\$s en %3\$s."
        result["ceoPayCoChiefsPaidNoName"] =
            "Los codirectores ejecutivos cobraron %1\$s en %2\$s."
        // Joins two names with y. X and Y give X y Y.
        result["ceoPayListAnd"] = "%1\$s y %2\$s"
        result["boardTitle"] = "Consejo de administración"
        result["boardName"] = "Nombre"
        result["boardSince"] = "Consejero desde"
        result["boardLatestFiling"] = "Última declaración"
        result["boardDirector"] = "Consejero"
        result["boardExecutive"] = "Ejecutivo"
        result["boardBefore"] = "Antes de %s"
        result["boardDirectorsOne"] = "1 consejero"
        result["boardDirectorsMany"] = "%s consejeros"
        result["boardExecutivesOne"] = "1 ejecutivo"
        result["boardExecutivesMany"] = "%s ejecutivos"
        result["boardHeadlineNone"] = "%s, ninguno de ellos ejecutivo de la empresa."
        result["boardHeadlineAll"] = "%s, todos ellos ejecutivos de la empresa."
        // Three positional arguments. MixedOne says lo es for a single non-executive, and
        // MixedMany says lo son for several.
        result["boardHeadlineMixedOne"] = "%1\$s: %2\$s de la empresa y %3\$s que no lo es."
        result["boardHeadlineMixedMany"] = "%1\$s: %2\$s de la empresa y %3\$s que no lo son."
        // boardNote takes the start of the records through %s. boardNoteRecent has the same
        // wording, says hace pocos años instead and takes no argument.
        result["boardNote"] =
            "Todos los que declararon una operación o una concesión como consejeros (formulario 4 de la SEC) en los últimos 15 meses. Falta quien no haya declarado en ese tiempo, y quien se haya ido hace poco puede seguir en la lista. «Consejero desde» es la primera de esas declaraciones en nuestros registros, que empiezan en %s; las declaraciones no dicen quién es independiente ni quién está en cada comité."
        result["boardNoteRecent"] =
            "Todos los que declararon una operación o una concesión como consejeros (formulario 4 de la SEC) en los últimos 15 meses. Falta quien no haya declarado en ese tiempo, y quien se haya ido hace poco puede seguir en la lista. «Consejero desde» es la primera de esas declaraciones en nuestros registros, que empiezan hace pocos años; las declaraciones no dicen quién es independiente ni quién está en cada comité."
        result["boardEmpty"] = "No hay datos del consejo disponibles para %s."
        result["dataLockNameEarningsForecast"] = "Previsión de ingresos y beneficios"
        result["dataLockNameCashQuality"] = "Flujo de caja y rentabilidad"
        // The number of checks is spelled out as Veinticinco in the text.
        result["dataLockPitchCompanyScorecard"] =
            "Veinticinco comprobaciones de valor, crecimiento, rentabilidad, solidez y dividendo, con el balance de un vistazo."
        result["dataLockPitchLeadershipTeam"] =
            "Los ejecutivos que dirigen la empresa, con sus cargos y su remuneración."
        result["dataLockPitchBoardOfDirectors"] =
            "Quién forma parte del consejo, quién lo preside y cuánto tiempo lleva cada consejero."
        result["dataLockPitchCeoCompensation"] =
            "Lo que cobró el director ejecutivo cada año en salario, bonificación y acciones, junto a los beneficios de la empresa."
        result["dataLockPitchEarningsForecast"] =
            "Ingresos y beneficio por acción declarados por año, y después lo que esperan los analistas."
        result["dataLockPitchPeerValuation"] = "El PER junto a los competidores más cercanos y su mediana."
        result["dataLockPitchCashQuality"] =
            "Cómo el beneficio se convierte en flujo de caja libre, y la rentabilidad sobre el patrimonio, los activos y el capital."
        result["authSignInWithApple"] = "Iniciar sesión con Apple"
        result["authSignInWithEmail"] = "Iniciar sesión con correo electrónico en su lugar"
        result["authWelcomeHeadline"] = "Sus carteras, sincronizadas en todas partes"
        result["authWelcomeDescription"] =
            "Un único inicio de sesión seguro mantiene sus listas de seguimiento, carteras y alertas disponibles en todos sus dispositivos."
        result["authBenefitDevicesTitle"] = "Una cuenta en todos sus dispositivos"
        result["authBenefitDevicesBody"] = "Cambie entre teléfono, tableta y web sin empezar de nuevo."
        result["authBenefitSyncTitle"] = "Copia de seguridad y sincronización automáticas"
        result["authBenefitSyncBody"] = "Las listas de seguimiento, carteras y ajustes siguen a su cuenta."
        result["authBenefitRestoreTitle"] = "Restaurar en un dispositivo nuevo"
        result["authBenefitRestoreBody"] = "Recupere sus datos después de cambiar o renovar un dispositivo."
        result["authBenefitPrivateTitle"] = "Privado para su cuenta"
        result["authBenefitPrivateBody"] =
            "Sus datos sincronizados pertenecen solo a la cuenta con la que inicia sesión."
        result["authEmailRecommendSocial"] =
            "Iniciar sesión con Apple o Google es más rápido y no necesita contraseña."
        result["authLinkCreateAccount"] = "¿No tiene cuenta? Cree una"
        result["authLinkForgotPassword"] = "¿Olvidó su contraseña?"
        result["authLinkHaveAccount"] = "¿Ya tiene cuenta? Inicie sesión"
        // %s takes the provider name. Google gives Sesión iniciada con Google.
        result["userSignedInWith"] = "Sesión iniciada con %s"
        result["userDeleteAccount"] = "Eliminar cuenta"
        result["userAppleRelayNote"] =
            "Dirección de Ocultar mi correo de Apple. Lo que se envíe aquí llega a la bandeja de entrada de su ID de Apple."
        result["userWebApp"] = "Aplicación web"
        result["updateNoticeTitle"] = "Actualice la app"
        result["updateNoticeMessage"] =
            "Actualice a la última versión. Esta versión de la app dejará de funcionar pronto."
        // %s takes the cut-off date text.
        result["updateNoticeMessageUntil"] =
            "Actualice a la última versión. Esta versión de la app dejará de funcionar después del %s."
        result["inappMoveSubscriptionTitle"] = "Mover la suscripción a esta cuenta"
        result["inappMoveSubscriptionRestoreMessage"] =
            "Su suscripción está en otra cuenta que no se usa desde hace mucho tiempo. Restaurar no la moverá; moverla aquí sí, sin ningún cargo nuevo. Solo se puede hacer una vez."
        result["inappMoveSubscriptionOfferNote"] =
            "Esa cuenta no se usa desde hace mucho tiempo, así que puede mover la suscripción aquí. Solo se puede hacer una vez."
        result["inappSubscriptionUnavailable"] =
            "Suscripción no disponible. Actualice los precios e inténtelo de nuevo."
        result["inappProcessingPurchases"] = "Procesando compras dentro de la app..."
        result["inappRestoringPurchases"] = "Restaurando compras dentro de la app..."
        result["inappSubscriptionMovedTitle"] = "Suscripción movida"
        result["inappSubscriptionMovedMessage"] = "Su suscripción ahora está en esta cuenta."
        result["inappSubscriptionMoveFailedTitle"] = "No se pudo mover la suscripción"
        result["inappSubscriptionMoveFailedMessage"] =
            "Contacte con el soporte y la moveremos por usted."
        result["inappPurchasesDisabledTitle"] = "Compras dentro de la app desactivadas"
        result["inappPurchasesDisabledMessage"] = "Active las compras dentro de la app en Ajustes."
        result["inappPurchasesRestored"] = "Se restauraron sus compras dentro de la app."
        result["inappNothingToRestore"] = "No se encontró ninguna compra dentro de la app para restaurar."
        result["inappRestoreCompleted"] = "Restauración de compras completada."
        result["inappLegacyPurchases"] = "Compras dentro de la app anteriores"
        // The Plan form adds the plan name as %1$s and moves the account to %2$s; the rest of the
        // sentence is unchanged.
        result["inappSubscriptionOtherAccountMessage"] =
            "La suscripción de App Store de este dispositivo pertenece a %s. Inicie sesión en esa cuenta para usarla o contacte con el soporte para moverla a esta cuenta. Su ID de Apple solo puede tener una suscripción para esta app, así que una nueva compra aquí no se completará."
        result["inappSubscriptionOtherAccountPlanMessage"] =
            "La suscripción de App Store de este dispositivo (%1\$s) pertenece a %2\$s. Inicie sesión en esa cuenta para usarla o contacte con el soporte para moverla a esta cuenta. Su ID de Apple solo puede tener una suscripción para esta app, así que una nueva compra aquí no se completará."
        result["inappAnotherAccount"] = "otra cuenta"
        result["userProviderEmailSignin"] = "Inicio de sesión con correo"
        result["userProviderGoogleSignin"] = "Inicio de sesión con Google"
        result["userNoName"] = "Sin nombre"
        result["userAccountDataTitle"] = "Datos de la cuenta"
        result["userMergeLocalDataMessage"] =
            "Tiene datos en este dispositivo. ¿Desea combinarlos con su cuenta?"
        result["popupResetActionsMessage"] =
            "¿Está seguro de que desea restablecer las acciones predeterminadas?"
        result["addNote"] = "Agregar nota"
        result["webGoBack"] = "Atrás"
        result["webGoForward"] = "Adelante"
        result["webShareLink"] = "Compartir el enlace"
        result["webViewInBrowser"] = "Ver en el navegador"
        result["webReloadPage"] = "Recargar página"
        result["textEditNotEnoughInput"] = "Introduzca más información."
        result["alertChartRangeFooter"] =
            "Para 1d y 5d, solo se admiten acciones del S&P 500 y acciones en tendencia."
        // The strategy connectors are lowercase, and the then and else forms end with a colon, so
        // each reads in front of a condition or action.
        result["strategyIf"] = "si"
        result["strategyThen"] = "entonces:"
        result["strategyElse"] = "si no:"
        result["cryptoNativeSol"] = "SOL nativo"
        // %d takes the subcategory count. 4 gives 4 subcategorías.
        result["categorySubcategoryCount"] = "%d subcategorías"
        result["userIdFormat"] = "ID: %s"
        result["stockAlertTriggeredStatus"] = "Activada"
        // The chart ranges spell units out in words with digits, unlike the short 1d and 5d in
        // alertChartRangeFooter.
        result["chartRangeOneDay"] = "1 día"
        result["chartRangeFiveDays"] = "5 días"
        result["chartRangeOneMonth"] = "1 mes"
        result["chartRangeThreeMonths"] = "3 meses"
        result["chartRangeSixMonths"] = "6 meses"
        result["chartRangeFiveYears"] = "5 años"
        result["chartRangeOneMinute"] = "1 minuto"
        result["chartRangeFiveMinutes"] = "5 minutos"
        result["chartRangeFifteenMinutes"] = "15 minutos"
        result["chartRangeThirtyMinutes"] = "30 minutos"
        result["chartRangeOneHour"] = "1 hora"
        result["stockBacktestingOptionsTitle"] = "Opciones de backtesting"
        result["stockBacktestingResultTitle"] = "Resultado del backtesting"
        result["stockBacktestingStrategyDetails"] = "Detalles de la estrategia"
        result["stockBacktestingSections"] = "Secciones de backtesting"
        result["stockComparisonGroupTechnology"] = "Tecnología"
        result["cryptoComparisonGroupTopCoins"] = "Monedas principales"
        result["cryptoComparisonGroupTopTokens"] = "Tokens principales"
        // This entry and the sign-in code entries that follow address the reader with tú forms
        // (Revisa, tu región, Introdúcelo), while most entries above use usted. The register is
        // set separately in each literal.
        result["portfolioChangedDuringEdit"] =
            "La cartera o la posición ha cambiado en otro dispositivo. La edición sigue abierta. Revisa la cartera actual antes de guardar."
        result["regionAiUnavailable"] = "Las funciones de IA no están disponibles en tu región."
        result["regionCommunityUnavailable"] = "Las funciones de la comunidad no están disponibles en tu región."
        result["authSigninCodeTitle"] = "Código de inicio de sesión"
        // %s takes the email text. X gives Hemos enviado un código de 6 dígitos a X. Introdúcelo
        // abajo. The 6 is fixed text.
        result["authSigninCodeSent"] =
            "Hemos enviado un código de 6 dígitos a %s. Introdúcelo abajo."
        result["authSigninCodeWait"] =
            "Hace un momento se envió un código. Revisa tu bandeja de entrada e introdúcelo abajo, o inténtalo de nuevo en un minuto."
        result["authSigninCodePlaceholder"] = "Código de 6 dígitos"
        result["authSigninCodeInvalid"] =
            "Ese código no es correcto. Revísalo e inténtalo de nuevo."
        result["authSigninCodeExpired"] =
            "Ese código ha caducado. Toca Reenviar código para recibir uno nuevo."
        result["authResendCode"] = "Reenviar código"
        result["authEmailResetLinkInstead"] = "Enviarme un enlace para restablecer"
        result["authSetNewPasswordTitle"] = "Establecer una contraseña nueva"
        result["authSetNewPasswordMessage"] =
            "Has iniciado sesión. Elige una contraseña para la próxima vez o sáltate este paso: siempre puedes iniciar sesión con un código enviado por correo."
        result["authNotNow"] = "Ahora no"
        result["authConfirmEmailTitle"] = "Confirma tu correo"
        result["authConfirmEmailMessage"] =
            "Para que tus datos sigan sincronizándose y puedas usar todo lo que incluye tu plan, confirma %s con un código de 6 dígitos que te enviaremos por correo. No necesitas contraseña."
        result["authSendCode"] = "Enviar código"
        // The one-hour wait and the 10-minute validity are written into the text.
        result["authSigninCodeTooMany"] =
            "Se han solicitado demasiados códigos para esta dirección. Inténtalo de nuevo en una hora. Un código recibido en los últimos 10 minutos sigue siendo válido."
        result["stockAiAnalysis"] = "Análisis con IA"
        result["stockAiPortfolioAnalysis"] = "Análisis de cartera con IA"
        result["aiAnalysisIntro"] =
            "Obtenga un análisis generado por IA sobre el rendimiento reciente, los fundamentos y los riesgos de esta acción."
        // aiTryAgain holds Reintentar, the same text as tryAgain in fill4.
        result["aiTryAgain"] = "Reintentar"
        result["aiAnalysisDisclaimer"] =
            "Generado por IA solo con fines informativos. No constituye asesoramiento financiero: puede contener imprecisiones, así que verifique la información importante antes de tomar decisiones."
        result["aiPortfolioNoPositions"] =
            "Esta cartera aún no tiene posiciones con precio, así que no hay nada que analizar."
        // The Google Play billing and price messages repeat the App Store wording under separate
        // keys.
        result["plansBilledThroughGooglePlay"] = "Facturado a través de Google Play"
        result["plansPricesNotLoadedGooglePlay"] =
            "No se pudieron cargar los precios de Google Play. Compruebe su conexión e inténtelo de nuevo."
        result["notificationChannelStock"] = "Notificaciones de acciones"
        result["notificationChannelStockDescription"] = "Notificaciones de alertas y novedades de acciones"
        result["notificationChannelNewsDescription"] = "Noticias y novedades del mercado"
        result["selectNone"] = "No seleccionar ninguno"
        result["googlePlayUnavailable"] = "Google Play no disponible"
        result["purchaseRefreshFailed"] = "No se pudieron actualizar las compras. Inténtelo de nuevo."
        result["googlePlaySubscriptionBilledElsewhere"] =
            "Su suscripción activa se factura a través de %s. Adminístrela o cancélela allí antes de iniciar una suscripción en Google Play."
        result["purchaseThankYou"] = "¡Gracias por su compra!"
        result["positionType"] = "Tipo de posición"
        result["unableToLoadPurchases"] = "No se pudieron cargar las compras"
        result["purchaseUnavailable"] = "Compra no disponible"
        // The Plan variant adds the plan name as %1$s and moves the account to %2$s, as in the App
        // Store pair in fill8.
        result["googlePlaySubscriptionOtherAccountMessage"] =
            "La suscripción de Google Play de este dispositivo pertenece a %s. Inicie sesión en esa cuenta para usarla o contacte con el soporte para moverla a esta cuenta. Su cuenta de Google solo puede tener una suscripción para esta app, así que una nueva compra aquí no se completará."
        result["durationOneWeek"] = "1 semana"
        result["sendMessage"] = "Enviar mensaje"
        result["document"] = "Documento"
        result["googlePlaySubscriptionOtherAccountPlanMessage"] =
            "La suscripción de Google Play de este dispositivo (%1\$s) pertenece a %2\$s. Inicie sesión en esa cuenta para usarla o contacte con el soporte para moverla a esta cuenta. Su cuenta de Google solo puede tener una suscripción para esta app, así que una nueva compra aquí no se completará."
        result["googlePlayConnectFailed"] = "No se pudo conectar con Google Play. Inténtelo de nuevo."
        result["googlePlayPricesFailed"] =
            "No se pudieron cargar los precios de Google Play. Inténtelo de nuevo."
        result["googlePlayNoProducts"] =
            "No hay productos disponibles en Google Play. Inténtelo más tarde."
        result["purchaseInProgress"] = "Ya hay una compra en curso. Espere a que finalice."
        result["virtualFundUnavailable"] =
            "Las compras de fondos virtuales no están disponibles en Android por ahora."
        result["googlePlayBillingStartFailed"] =
            "No se pudo iniciar Google Play Billing. Actualice los precios e inténtelo de nuevo."
        result["purchaseStartFailed"] = "No se pudo iniciar la compra. Inténtelo de nuevo."
        result["googlePlaySubscriptionCheckFailed"] =
            "No se pudo comprobar su suscripción actual de Google Play. Inténtelo de nuevo."
        result["googlePlaySubscriptionPending"] =
            "Una compra de suscripción de Google Play sigue pendiente. Espere a que finalice antes de cambiar de plan."
        result["googlePlayMultipleSubscriptions"] =
            "Se encontró más de una suscripción activa de Google Play. Contacte con el soporte antes de cambiar de plan."
        result["googlePlaySubscriptionAlreadyActive"] =
            "Esta suscripción de Google Play ya está activa. Su compra se ha restaurado."
        result["subscriptionCurrentlyUnavailable"] =
            "Esta suscripción no está disponible en este momento. Actualice e inténtelo de nuevo."
        result["googlePlaySubscriptionUnidentified"] =
            "No se pudo identificar su suscripción actual de Google Play. Contacte con el soporte."
        result["googlePlayBillingOpenFailed"] =
            "No se pudo abrir Google Play Billing. Inténtelo de nuevo."
        // The last entry of fill8. The purchase result messages carry on in fill9.
        result["planChangeScheduled"] =
            "Su cambio de plan está programado y se aplicará al final del período de facturación actual."
    }

    /**
     * The last fill step and the last call in build. If it wrote a key that an earlier step also
     * wrote, its text would be the one left in the map. It holds purchase result messages and the
     * Google Play subscription terms.
     */
    private fun fill9(result: MutableMap<String, String>) {
        result["googlePlayNoPurchase"] =
            "Google Play no devolvió ninguna compra. Actualice las compras e inténtelo de nuevo."
        result["purchaseAlreadyOwnedRefreshed"] = "Ya tiene esta compra. Sus compras se han actualizado."
        result["purchaseAlreadyOwnedRestoreFailed"] =
            "Ya tiene esta compra, pero Google Play no pudo restaurarla. Inténtelo de nuevo."
        result["googlePlayPurchaseFailed"] =
            "Google Play no pudo completar la compra. Inténtelo de nuevo."
        result["purchaseNotDelivered"] = "No se pudo entregar esta compra. Contacte con el soporte."
        result["purchasePendingApproval"] =
            "Su compra está pendiente de la aprobación del pago. Premium se activará cuando se complete el pago."
        // Six pieces joined with +. Each piece but the last ends in \n, so the text is a heading
        // line and five bullet lines with no trailing newline. As in
        // inappAutoRenewableSubscription, the 24-hour figure is fixed text.
        result["inappAutoRenewableSubscriptionGooglePlay"] =
            "Suscripción con renovación automática:\n" +
                "• El pago se cargará en la cuenta al confirmar la compra\n" +
                "• La suscripción se renueva automáticamente a menos que la renovación automática se desactive al menos 24 horas antes del final del período actual\n" +
                "• El usuario puede administrar las suscripciones y desactivar la renovación automática en los Ajustes de su cuenta después de la compra\n" +
                "• No es necesario suscribirse para usar la app\n" +
                "• Para que no se le cobre la cuota recurrente de la suscripción, cancele antes de que finalice el período de prueba gratuita"
    }

    /**
     * Builds the table by running all nine fill steps against one new map and returning it. The
     * steps run in numeric order, so a key written twice keeps the text from the later step but
     * its first position in iteration order. Each call returns a new map, and no two calls share
     * one.
     */
    fun build(): Map<String, String> {
        // LinkedHashMap keeps keys in insertion order, so iterating the result walks the entries
        // in the order the fill steps write them. It starts at the default capacity and resizes by
        // rehashing as the entries are added.
        val map = LinkedHashMap<String, String>()
        // fill1 must run first for its keys to lead the iteration order. Moving a call changes the
        // order of the result and, for any key written twice, which text remains.
        fill1(map)
        fill2(map)
        fill3(map)
        fill4(map)
        fill5(map)
        fill6(map)
        fill7(map)
        fill8(map)
        // fill9 runs last, so its values are the final word for any repeated key.
        fill9(map)
        // Returned through the read-only Map interface, but the object is still the LinkedHashMap,
        // so a caller that casts it back can change it. Because each build call makes a new map,
        // such a change stays within that caller's copy.
        return map
    }
}
