package com.alvelia.stock

/**
 * Spanish label table. fill1 is private, so only code inside this object can populate a map with
 * these entries.
 */
object LanguageDictionaryEs {

    /**
     * Writes Spanish strings into the caller's map in place and returns nothing. Keys are
     * case-sensitive and must match the lookup keys exactly. Putting a key that is already present
     * replaces its value, so when several fill steps share one map, the last write for a key wins.
     * No key is assigned twice within this function.
     */
    private fun fill1(result: MutableMap<String, String>) {

        result["removeAd"] = "Eliminar anuncios"

        // Time Label
        result["year"] = "Año"
        result["years"] = "Años"

        result["quarter"] = "Trimestre"
        result["quarters"] = "Trimestres"

        result["month"] = "Mes"
        result["months"] = "Meses"

        result["day"] = "Día"
        result["days"] = "Días"

        result["hour"] = "Hora"
        result["hours"] = "Horas"

        result["minute"] = "Minuto"
        result["minutes"] = "Minutos"

        result["second"] = "Segundo"
        result["seconds"] = "Segundos"

        // Age Label
        result["ageYear"] = "Año"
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
        result["today"] = "Hoy"
        result["tomorrow"] = "Mañana"
        result["yesterday"] = "Ayer"

        result["now"] = "Ahora"
        // In Spanish this word comes before the amount, as in "Hace 5 minutos". Appending it after
        // the number, as English does with "ago", would produce "5 minutos Hace".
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
        result["colorChartreuse"] = "Verde amarillento"
        result["colorTeal"] = "Verde azulado"
        result["colorViolet"] = "Violeta"
        result["colorMagenta"] = "Magenta"
        result["colorIndigo"] = "Añil"
        result["colorPink"] = "Rosa"

        result["scrollToTop"] = "Ir arriba"
        result["scrollToBottom"] = "Ir abajo"
        result["customerService"] = "Atención al cliente"
        result["customerContactUs"] = "Contáctenos"
        result["customerServiceStillHaveQuestion"] = "¿Aún tiene preguntas?"
        result["customerServiceHaveQuestion"] = "¿Preguntas?"
        result["customerServiceSupport"] = "Soporte"
        result["dataSyncSyncingData"] = "Sincronizando datos..."
        result["dataSyncSyncingDone"] = "¡Sincronización completada!"
        result["dataSyncSynced"] = "Datos sincronizados"
        result["homePage"] = "Inicio"
        result["homeWidgets"] = "Widgets de inicio"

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
        result["discussion"] = "Debate"
        result["dateRange"] = "Rango de fechas"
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
        // Some values are identical to the English (PDF, SMS, Geo, Avatar, General, Total). They
        // are still listed, so that a lookup of these keys returns a value from this table.
        result["pdf"] = "PDF"


        result["report"] = "Informe"
        result["reports"] = "Informes"

        // These values begin in lowercase and keep the trailing "..." as part of the text, unlike
        // most entries.
        result["viewAllWithEllipse"] = "ver todo..."
        result["viewDetailWithEllipse"] = "ver detalles..."
        result["viewReport"] = "Ver informe"
        result["exportData"] = "Exportar datos"
        result["exportCSV"] = "Exportar CSV"
        result["favoriteActions"] = "Acciones favoritas"
        result["favoriteWidgets"] = "Widgets"
        result["homeWidgetArrange"] = "Organizar inicio"
        result["homeWidgetCustomize"] = "Personalizar inicio"
        result["homeWidgetsSettings"] = "Ajustes de widgets de inicio"
        result["quickActions"] = "Acciones rápidas"
        result["customize"] = "Personalizar"
        result["customizeActions"] = "Personalizar acciones"

        result["textEditor"] = "Editor de texto"
        result["miscellaneous"] = "Varios"
        result["misc"] = "Varios"

        result["language"] = "Idioma"
        result["country"] = "País"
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
        // This key starts with a capital letter. A lookup of "import" in lowercase will not find
        // it.
        result["Import"] = "Importar"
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


        // The margin labels use masculine forms (Izquierdo, Derecho) to agree with "margen". The
        // "left" and "right" keys use feminine forms, so the two sets are not interchangeable.
        result["marginTop"] = "Superior"
        result["marginBottom"] = "Inferior"
        result["marginLeft"] = "Izquierdo"
        result["marginRight"] = "Derecho"
        result["marginHeader"] = "Encabezado"
        result["marginFooter"] = "Pie de página"

        result["friend"] = "Amigo"
        result["friends"] = "Amigos"
        result["follow"] = "Seguir"
        result["following"] = "Siguiendo"
        result["followed"] = "Seguido"
        result["followers"] = "Seguidores"
        result["followings"] = "Seguidos"


        result["email"] = "Correo electrónico"
        result["sms"] = "SMS"

        result["actionCopy"] = "Copiar"
        result["message"] = "Mensaje"
        result["messages"] = "Mensajes"


        result["account"] = "Cuenta"
        result["accounts"] = "Cuentas"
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
        result["photo"] = "Foto"
        result["icon"] = "Icono"

        result["photos"] = "Fotos"
        result["takePhoto"] = "Tomar foto"
        result["choosePhoto"] = "Elegir foto"
        // The key is stored exactly as spelled here. Any lookup must use the same spelling to get
        // this value.
        result["remvoePhoto"] = "Eliminar foto"
        result["photoLibrary"] = "Fototeca"

        // "alpha" is shown as opacity rather than transparency; "transparency" has its own key and
        // value below.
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
        result["time"] = "Hora"
        result["timer"] = "Temporizador"
        result["running"] = "En curso"

        result["size"] = "Tamaño"
        // "countTime" and "countTimes" mean occurrences ("vez", "veces"), not clock time. Clock
        // time is under "time" ("Hora").
        result["countTime"] = "Vez"
        result["countTimes"] = "Veces"
        result["count"] = "Recuento"
        result["duration"] = "Duración"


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
        // These abbreviations keep the trailing period, which is part of the stored text.
        result["min"] = "Mín."
        result["max"] = "Máx."
        result["sum"] = "Suma"

        result["aggregateBy"] = "Agrupar por"
        result["top"] = "Principales"

        result["popular"] = "Popular"


        result["key"] = "Clave"
        result["value"] = "Valor"
        result["others"] = "Otros"

        result["showHide"] = "Mostrar / Ocultar"
        result["jumpToDate"] = "Ir a la fecha"


        result["length"] = "Longitud"
        result["volume"] = "Volumen"
        result["temperature"] = "Temperatura"
        result["weight"] = "Peso"
        result["weightFood"] = "Peso - Alimentos"
        result["measureUnit"] = "Unidad"
        result["pattern"] = "Patrón"

        result["charts"] = "Gráficos"

        result["large"] = "Grande"
        result["small"] = "Pequeño"
        result["medium"] = "Mediano"
        result["brightness"] = "Brillo"
        result["colorLight"] = "Claro"
        result["colorBright"] = "Brillante"
        result["colorDark"] = "Oscuro"
        result["colorGray"] = "Gris"
        result["landscape"] = "Horizontal"
        result["portrait"] = "Vertical"
        result["selected"] = "Seleccionado"
        result["featured"] = "Destacados"
        result["deposit"] = "Depósito"
        // This is the noun form "Retiro", paired with the noun "deposit" ("Depósito"), not the
        // verb.
        result["withdraw"] = "Retiro"
        result["shopping"] = "Compras"
        result["help"] = "Ayuda"
        result["tutorials"] = "Tutoriales"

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
        // "Aceptar" is the usual Spanish confirm-button wording, not a literal translation of
        // "ok".
        result["ok"] = "Aceptar"
        result["confirm"] = "Confirmar"
        // This is an unfinished question: it opens with "¿" and has no closing "?". Whatever
        // follows it must supply the verb phrase and the closing mark, for example "¿Está seguro
        // de que desea eliminar?".
        result["confirmationPrefix"] = "¿Está seguro de que desea"
        result["cancel"] = "Cancelar"
        result["close"] = "Cerrar"
        result["dismiss"] = "Descartar"
        result["frequentlyUsed"] = "Usados con frecuencia"

        result["featureRequest"] = "Solicitar función"
        result["actionAlert"] = "Alerta de acción"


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
        // "refresh" and "update" both map to "Actualizar". Several other pairs also share a value,
        // such as delete/remove, feedback/comments, hour/time, misc/miscellaneous,
        // summary/chartOverview, and count/wordCount. They stay separate keys so each can be
        // reworded on its own.
        result["refresh"] = "Actualizar"
        result["remove"] = "Eliminar"
        result["replace"] = "Reemplazar"
        result["has"] = "Tiene"
        result["have"] = "Tienen"
        result["frequency"] = "Frecuencia"
        result["address"] = "Dirección"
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

        result["tap"] = "Tocar"
        result["pan"] = "Desplazar"
        result["pinch"] = "Pellizcar"
        result["rotate"] = "Girar"

        result["rotation"] = "Rotación"
        result["doubleClick"] = "Doble toque"
        result["singleClick"] = "Toque simple"

        result["publish"] = "Publicar"
        result["upload"] = "Subir"

        result["processing"] = "Procesando"
        result["preparing"] = "Preparando"

        result["extraLarge"] = "Extra grande"

        result["lastUpdated"] = "Última actualización"

        result["releaseToRefresh"] = "Suelte para actualizar"

        result["pullDownToRefresh"] = "Deslice hacia abajo para actualizar"

        result["displayName"] = "Nombre para mostrar"
        result["myStuff"] = "Mis cosas"
        result["actionRefreshData"] = "Actualizar datos"

        result["percentage"] = "Porcentaje"

        // Also lowercase, unlike most labels. The verb is "toque" (tap), which matches the touch
        // wording used by "doubleClick" and "singleClick".
        result["clickToAdd"] = "toque para agregar"
        result["clickToLogin"] = "toque para iniciar sesión"


        result["leader"] = "Líder"
        result["leaders"] = "Líderes"
        result["leaderboard"] = "Clasificación"

        result["navigation"] = "Navegación"

        result["viewPdfReport"] = "Ver informe en PDF"

        result["textListSelectEmptyText"] = "Usar texto vacío"


        result["chartOverview"] = "Resumen"
        result["chartReplay"] = "Reproducir"
        // These axis labels repeat the values of "price" and "percentage" under chart-specific
        // keys, so chart wording can diverge independently.
        result["chartAxisTypePrice"] = "Precio"
        result["chartAxisTypePercentage"] = "Porcentaje"

        result["chartReplaySpeed"] = "Velocidad de reproducción"
        result["chartReplayProgress"] = "Progreso de reproducción"
        result["chartDateRange"] = "Rango de fechas"
        result["chartConfigLineWidth"] = "Grosor de línea"
        result["chartConfigLineType"] = "Tipo de línea"
        result["chartConfigChartScale"] = "Escala del gráfico"
        result["chartConfigChartScaleType"] = "Tipo de escala"
        result["chartConfigChartScaleLinear"] = "Lineal"
        // The adjective is feminine to agree with "escala".
        result["chartConfigChartScaleLog"] = "Logarítmica"

        result["chartConfigOrdinateAxis"] = "Eje de ordenadas"
        result["chartConfigComparison"] = "Comparación"
        result["chartConfigTimeFrame"] = "Marco temporal"
        result["chartConfigBackgroundColor"] = "Color de fondo"
        result["chartConfigFullscreenChart"] = "Gráfico a pantalla completa"
        result["chartConfigArea"] = "Área del gráfico"
        result["chartConfigAreaColor"] = "Color del área del gráfico"
        result["chartConfigAreaGradient"] = "Degradado del área del gráfico"
        // The " / " with spaces matches the separator style used by "showHide".
        result["chartConfigColorUpDownArea"] = "Colorear área alcista / bajista"
        result["chartConfigShowVolume"] = "Mostrar volumen"
        result["chartConfigVolumeSMA"] = "SMA de volumen"
    }
}
