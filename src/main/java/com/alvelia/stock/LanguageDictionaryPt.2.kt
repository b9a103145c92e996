package com.alvelia.stock

/**
 * Portuguese display strings keyed by message identifier. Keys are matched by their exact text,
 * case included, so a key's spelling is part of the lookup and must stay as written even where two
 * keys differ only in case.
 */
class LanguageDictionaryPt {

    /**
     * Writes entries into the caller's map in place and returns nothing. Indexed assignment
     * replaces any value already stored under the same key, so whichever fill runs last for a key
     * decides its text. On an empty map it simply adds every entry. Each key appears only once in
     * this method, so the order of the lines here has no effect on the result.
     */
    private fun fill2(result: MutableMap<String, String>) {

        result["chartConfigSystemRange"] = "Período do sistema"
        result["chartConfigUnitPeriod"] = "Período unitário"
        result["chartIndicator"] = "Indicador"
        result["chartIndicators"] = "Indicadores"
        result["chartResetToDefault"] = "Restaurar padrão"
        result["chartConfigViewWatchlist"] = "Ver lista de observação"
        result["chartConfigApplyToSystemChart"] = "Aplicar ao gráfico do sistema"
        // Long values are split after the "=" only for line width. Each value is still one string
        // literal with no concatenation.
        result["chartConfigConfirmApplyToSystemChart"] =
            "Tem certeza de que deseja aplicar a configuração de gráfico selecionada à configuração do gráfico do sistema?"
        result["chartConfigAppliedToSystemChart"] =
            "Aplicado à configuração do gráfico do sistema."
        result["chartConfigChartSettingName"] = "Nome da configuração do gráfico"
        // The "\n" is a real line break in the shown message. It puts the second sentence on its
        // own line, so keep it when rewording.
        result["chartConfigCannotApplyToSystemChart"] =
            "Não é possível renomear as configurações do gráfico do sistema. \nNo entanto, você pode modificar as configurações de gráfico do usuário e depois aplicá-las às configurações do gráfico do sistema."
        result["chartConfigAdvancedChartNotavailable"] =
            "Gráfico avançado indisponível, alternando para o gráfico normal..."
        result["chartConfigAdvancedChartForPremiumUser"] =
            "Os gráficos avançados (1m / 5m / 15m / 30m / por hora / diário / semanal) estão incluídos em todos os planos pagos. Assine para usar este recurso."
        result["chartReplayChart"] = "Replay do gráfico"
        result["chartDrawShape"] = "Desenhar forma"
        result["chartViewChartImage"] = "Ver imagem do gráfico"
        result["chartZoomChart"] = "Zoom no gráfico"
        result["chartApplyUserChart"] = "Aplicar gráfico do usuário"
        result["chartAdvancedChart"] = "Gráfico avançado"
        result["chartRotateChart"] = "Girar gráfico"
        result["chartSettings"] = "Configurações do gráfico"

        result["authSignIn"] = "Entrar"
        result["authSignUp"] = "Criar conta"
        result["authResetPassword"] = "Redefinir senha"
        result["authEmailSignIn"] = "Entrar com e-mail"
        result["authSignInWith"] = "Entrar com"
        result["authSocialSignIn"] = "Entrar com rede social"
        result["authGoogleSignIn"] = "Entrar com o Google"
        result["authPasswordConfirm"] = "Confirmar senha"
        // This key and "authSigninToMyAccount" below differ only in the case of one letter, so
        // they are two separate entries. Each needs its own text, just as "authGoogleSignIn" and
        // "authLoginWithGoogle" do even though their text is the same.
        result["authSignInToMyAccount"] = "Entrar na minha conta"
        result["authTryDemoAccount"] = "Experimentar conta demo"
        result["authSignInError"] = "Erro ao entrar"
        result["authSignUpError"] = "Erro ao criar conta"
        result["authPasswordResetError"] = "Erro ao redefinir senha"
        // "%s" is a format placeholder that receives the e-mail address the message went to. If
        // the string is filled by String.format, keep exactly one specifier. A second one without
        // a matching argument throws MissingFormatArgumentException.
        result["authPasswordResetEmailSent"] =
            "O e-mail de redefinição de senha foi enviado para %s"
        result["authLoginWithGoogle"] = "Entrar com o Google"
        result["authSigninToMyAccount"] = "Entrar na minha conta"
        result["authHintSigninToMyAccount"] = "Já tem uma conta? Entre na sua conta."
        result["authReadyStartUsingApp"] = "Pronto, comece a usar o app"
        result["authHintTryDemoAccount"] =
            "Quer conhecer os recursos do app com alguns dados de demonstração? Experimente nossa conta demo."
        result["authHintSignIn"] = "Tem uma conta? Toque para entrar"
        result["authHintSignUp"] = "Não tem conta? Toque para criar uma"
        result["authHintForgetPassword"] = "Esqueceu a senha? Toque para redefini-la"
        result["authInvalidPasswordConfirm"] =
            "A confirmação da senha é diferente da senha"
        result["syncing"] = "Sincronizando"
        result["forceSyncWithServer"] = "Forçar sincronização de dados com o servidor"
        result["syncNoDataSyncForDemoUser"] =
            "Sem sincronização de dados com a nuvem para o usuário demo"
        result["featureNotAvailableForDemoUser"] =
            "Recurso indisponível para o usuário demo; entre na sua própria conta"
        result["syncStatLastDownSyncDate"] = "Sincronização em tempo real"
        result["syncStatLastSyncDate"] = "Data da última sincronização"
        result["syncStatLastLocalUpdateDate"] = "Data da última atualização"
        result["userEditProfile"] = "Editar perfil"
        result["userSignoutAndDelete"] = "Sair e excluir conta"
        result["userForceSyncData"] = "Forçar sincronização de dados com o servidor"
        result["userForceSyncDataComplete"] = "Sincronização de dados concluída!"
        result["userConfirmForceSyncData"] =
            "Tem certeza de que deseja forçar a sincronização de dados com o servidor?"
        result["userSimulateLoginAs"] = "Simular login como este usuário"
        result["userConfirmSignOut"] = "Tem certeza de que deseja sair?"
        result["userConfirmSignOutAndDelete"] =
            "Tem certeza de que deseja sair e excluir sua conta e todos os dados relacionados?"

        result["sort"] = "Ordenar"
        result["noSort"] = "Sem ordenação"
        result["orderBy"] = "Ordenar por"
        result["groupBy"] = "Agrupar por"
        result["byName"] = "Por nome"
        result["byCount"] = "Por contagem"
        result["byDate"] = "Por data"
        result["byAuthor"] = "Por autor"
        result["clearAll"] = "Limpar tudo"
        result["selectAll"] = "Selecionar tudo"
        result["sentVia"] = "Enviado por"
        // The lowercase start and final period mark this as a sentence fragment.
        // "settingAppIsUpToDate" is a separate key with the same words and no period, so changing
        // one does not update the other.
        result["appIsUpToDate"] = "o app está atualizado."
        result["confirmSaveChange"] = "Salvar alterações?"
        result["changeNotSaved"] = "Alterações não salvas"
        result["chartDataNotAvailable"] = "dados do gráfico indisponíveis"
        result["changeSaveMessage"] = "Deseja salvar as alterações?"
        result["confirmDeleteRecord"] = "Tem certeza de que deseja excluir este registro?"
        result["confirmDeleteAllRecords"] =
            "Tem certeza de que deseja excluir todos os registros?"
        result["confirmRemoveRecord"] = "Tem certeza de que deseja remover este registro?"
        result["confirmResetToDefault"] =
            "Tem certeza de que deseja restaurar as configurações padrão?"
        result["confirmRemovePhoto"] = "Tem certeza de que deseja remover a foto?"
        result["confirmReplacePhoto"] = "Tem certeza de que deseja substituir a foto?"
        result["confirmRemoveAllPhotos"] =
            "Tem certeza de que deseja remover todas as fotos?"
        result["useStockAppForThisFeature"] =
            "Use o app Stock Master para usar este recurso. Continuar?"
        result["errorCannotDeleteCurrentRecord"] =
            "Não é possível excluir o registro atual; altere o registro atual para excluir este registro."
        result["upgradeToPremiumVersion"] =
            "Este recurso está incluído em todos os planos pagos. Deseja assinar agora?"
        // The 5-minute duration is fixed in the text. Nothing is substituted into this string, so
        // any change to the duration has to be made here by hand.
        result["upgradeToPremiumRewarded"] =
            "Este recurso está incluído em todos os planos pagos. Assinar agora ou assistir a um anúncio premiado para ativá-lo por 5 minutos?"
        result["endUserLicenseAgreement"] = "Contrato de Licença de Usuário Final"
        result["connectionFailedTitle"] = "Não foi possível conectar à internet"
        result["messageCurrentlyBeingUsed"] = "Este item está em uso no momento."
        result["messageEmailEmpty"] =
            "O e-mail está vazio; insira um e-mail válido"
        result["messageNameEmpty"] =
            "O nome está vazio; insira um nome válido"
        result["messageNameUsed"] =
            "O nome escolhido já está em uso; escolha outro nome"
        result["messageErrorOccurred"] = "Ocorreu um erro!"
        result["messageNetworkError"] = "Erro de rede. Por favor, tente novamente mais tarde."
        result["messageErrorTryLater"] =
            "Ocorreu um erro. Tente novamente mais tarde."
        result["messageInputTextTooShort"] = "Insira um texto mais longo!"
        result["messageInputValidData"] = "Insira dados válidos!"
        result["messageRecordIdentifierNotUnique"] =
            "O item já existe, tente novamente!"
        result["messageRemoveAllRecords"] =
            "Tem certeza de que deseja remover todos os registros?"
        result["messageEmailNotSet"] = "Você não configurou sua conta de e-mail!"
        result["messageSigninToAccount"] =
            "Entre na sua conta. Deseja entrar agora?"
        result["messageNotificationNotEnabled"] = "As notificações não estão ativadas"
        // "->" is plain text that separates the steps of the settings path. It is not markup.
        result["messageNotificationEnabledInSetting"] =
            "Nos Ajustes do dispositivo: Notificações -> o app -> Permitir Notificações"

        result["messageRestartAppToReflectLanguageChanges"] =
            "Idioma alterado! Se algum texto ainda não mudou como esperado, force o encerramento e reabra o app para aplicar totalmente a mudança de idioma"

        result["messageLoginRequired"] =
            "Você não está conectado; entre para realizar esta operação."
        // The "\n" after the comma starts the second clause on a new line. That is why "Insira"
        // begins with a capital letter.
        result["messageContentRequired"] =
            "O conteúdo é obrigatório, \nInsira o conteúdo!"
        // Same layout as the content message: the break after the comma puts "Tente novamente!" on
        // its own capitalized line.
        result["messageInvalidUsernamePassword"] =
            "Nome de usuário ou senha inválidos, \nTente novamente!"
        result["messageRateApp"] =
            "Se você gosta de usar o app, poderia reservar um momento para avaliá-lo? Seu apoio faz a diferença!"

        result["myFavorite"] = "Meus favoritos"
        result["sendEmail"] = "Enviar e-mail"
        result["addToFavorites"] = "Adicionar aos favoritos"
        result["rateThisApp"] = "Avalie este app"
        result["selectColor"] = "Selecionar cor"
        result["editText"] = "Editar texto"

        result["chartNoZoom"] = "Sem zoom"
        result["chartAutoZoom"] = "Zoom automático"
        result["chartDraw"] = "Desenhar"
        result["chartLayout"] = "Layout"
        result["chartZoomLocationTopLeft"] = "Superior esquerdo"
        result["chartZoomLocationMiddleLeft"] = "Centro esquerdo"
        result["chartZoomLocationBottomLeft"] = "Inferior esquerdo"
        result["chartZoomLocationTopRight"] = "Superior direito"
        result["chartZoomLocationMiddleRight"] = "Centro direito"
        result["chartZoomLocationBottomRight"] = "Inferior direito"

        result["releaseNoteWhatIsNew"] = "Correções de bugs e melhorias de desempenho"
        result["emailSentFrom"] = "Enviado de"
        result["keepTransparency"] = "Manter transparência"
        result["displayOption"] = "Opções de exibição"
        result["miscOption"] = "Opções diversas"
        result["languageOption"] = "Opções de idioma"
        result["articleHistory"] = "Histórico de artigos"
        result["clearArticleHistory"] = "Limpar"
        result["purchase"] = "Compra"
        result["inAppPurchase"] = "Compra no app"
        result["timeout"] = "Tempo esgotado"
        result["loading"] = "Carregando"
        result["login"] = "Entrar"
        result["signout"] = "Sair"
        // "loadingData" and "loadingEllipsis" carry their own trailing "..." in the text. Callers
        // that add an ellipsis themselves would show it twice.
        result["loadingData"] = "carregando dados..."
        result["loadingEllipsis"] = "carregando..."
        result["buy"] = "Comprar"
        result["sell"] = "Vender"
        result["restore"] = "Restaurar"
        result["clearArticleHistoryMessage"] =
            "Tem certeza de que deseja limpar o histórico de artigos?"
        result["lengthUnitNameInch"] = "Polegada"
        result["lengthUnitNameCentimeter"] = "Centímetro"
        result["volumeUnitNameFluidOunce"] = "Onça fluida"
        result["volumeUnitNameMilliliter"] = "Mililitro"
        result["lightWeighUnitNameOunce"] = "Onça"
        result["lightWeighUnitNameGram"] = "Grama"
        result["weighUnitNamePound"] = "Libra"
        result["weighUnitNameKilogram"] = "Quilograma"
        result["temperatureUnitNameFahrenheit"] = "Fahrenheit"
        result["temperatureUnitNameCelsius"] = "Celsius"

        result["dailySummary"] = "Resumo diário"

        result["dateRangeTypeAll"] = "Tudo"
        result["dateRangeTypeYearly"] = "Anual"
        result["dateRangeTypeQuarterly"] = "Trimestral"
        result["dateRangeTypeMonthly"] = "Mensal"
        result["dateRangeTypeWeekly"] = "Semanal"
        result["dateRangeTypeBiweekly"] = "Quinzenal"
        result["dateRangeTypeDaily"] = "Diário"
        result["dateRangeTypeRange"] = "Período"
        // The day counts in these labels are literal text. The length of each range is not taken
        // from the string, so the number here and the range it names are kept in step only by
        // hand.
        result["dateRangeTypeLast90Days"] = "Últimos 90 dias"
        result["dateRangeTypeLast30Days"] = "Últimos 30 dias"
        result["dateRangeTypeLast7Days"] = "Últimos 7 dias"
        result["dateRangeTypeThisMonth"] = "Este mês"
        result["dateRangeTypeLastMonth"] = "Mês passado"
        result["dateRangeTypeThisQuarter"] = "Este trimestre"
        result["dateRangeTypeLastQuarter"] = "Trimestre passado"
        result["dateRangeTypeThisYear"] = "Este ano"
        result["dateRangeTypeLastYear"] = "Ano passado"
        result["dateRangeTypeCustom"] = "Personalizado"

        result["featureRequestBugReport"] = "Sugestão de recurso / relatório de bug"
        result["featureFeatureRequestEmpty"] = "A sugestão de recurso está vazia"
        result["featureEnterValidEmailAddress"] = "Insira um endereço de e-mail"
        result["featureEnterValidSmsAddress"] =
            "Insira um número para SMS"
        result["featureSendingFeatureRequest"] =
            "Enviando sua sugestão de recurso..."
        result["featureFeatureRequestSent"] =
            "Sua sugestão de recurso foi enviada. Muito obrigado!"
        result["featureYourName"] = "Seu nome"
        // The brackets and the spaces inside them are part of the displayed text.
        result["featureOptional"] = "[ Opcional ]"
        result["featureMessageTip"] =
            "Resuma aqui suas sugestões de recursos ou relatórios de bugs."

        result["feature"] = "Recurso"
        result["version"] = "Versão"
        result["appVersion"] = "Versão do app"
        result["notSignedIn"] = "Não conectado"

        result["signinToSyncData"] = "Entre para sincronizar dados entre dispositivos"
        result["dataSyncUsingAccount"] = "sincronização de dados usando a conta"
        result["restoreDataFromPreviousVersion"] =
            "Restaurar dados da versão anterior"
        result["appPasscode"] = "Código de acesso do app"
        result["languageDefaultSystem"] = "Sistema"
        result["darkMode"] = "Modo escuro"
        result["darkModeSystem"] = "Sistema"
        result["darkModeLight"] = "Claro"
        result["darkModeDark"] = "Escuro"
        result["darkModeDarkness"] = "Escuridão"
        // The darkMode values are labels for separate keys. "Sistema" also appears under
        // "languageDefaultSystem", so the same Portuguese word serves both settings without the
        // two being linked.
        result["darkModeBlack"] = "Modo escuro escuro"
        result["darkModeBlackPureDark"] = "Preto puro"
        result["darkModeBlackGrayDark"] = "Cinza escuro"
        result["backupRestore"] = "Backup / restauração"
        result["backupRestoringDataFromBackup"] =
            "Restaurando dados do backup"
        result["backupRestoreSuccessful"] = "Dados restaurados do backup com sucesso!"
        result["backupRestoreEmail"] = "Backup / restauração por e-mail"
        result["backupMessageRestoreBackup"] =
            "Tem certeza de que deseja restaurar os dados do arquivo de backup?"
        result["backupEmailSubject"] = "Arquivo de backup de dados"
        result["backupEmailBody"] = "O arquivo de backup de dados está anexado."
        result["feedbackAlertTitle"] = "Obrigado"
        result["dataSync"] = "Sincronização de dados"
        result["dataSyncMessage"] =
            "Os dados foram atualizados por outro usuário. Deseja manter suas alterações?"
        result["addFavoriteAction"] = "Adicionar ação favorita"
        result["editFavoriteActions"] = "Editar ações favoritas"
        result["resetToDefault"] = "Restaurar padrão"
        result["showMore"] = "mostrar mais..."
        result["showTags"] = "Mostrar tags"
        result["addPhoto"] = "Adicionar foto"
        result["newsStream"] = "Feed de notícias"
        result["menuBackground"] = "Fundo do menu"
        result["menuBackgroundGray"] = "Cinza"
        result["menuBackgroundColor"] = "Colorido"
        result["settingOption"] = "Opção"
        result["settingOptions"] = "Opções"
        result["settingFAQsDisclaimer"] = "Perguntas frequentes / Aviso legal"
        result["settingPrivacyTerms"] = "Privacidade e termos"
        result["settingPrivacyOptions"] = "Opções de privacidade"
        result["settingAccessibility"] = "Acessibilidade"
        result["settingAppStartupView"] = "Tela inicial do app"
        result["settingShareWithFriends"] = "Compartilhe com seus amigos"
        // The value opens with a greeting followed by two line breaks, so the rest of the shared
        // message appears as a separate paragraph.
        result["settingShareAppMessage"] =
            "Olá, \n\nQuero compartilhar com você este incrível app de ações."
        result["settingHapticsEnabled"] = "Vibração tátil ativada"
        result["settingAppIsUpToDate"] = "o app está atualizado"
        // "%s" takes the version text, so the sentence reads "a versão mais recente <version> está
        // disponível para atualização." The same single-specifier rule applies as for the
        // reset-email message.
        result["settingLatestVersionReadyToUpdate"] =
            "a versão mais recente %s está disponível para atualização."
        result["settingRateTheApp"] = "Avalie o app"

        result["settingAppSection"] = "App"
        result["settingDefaultCurrency"] = "Moeda padrão"
        result["settingReportCurrency"] = "Moeda dos relatórios"

        result["upgradeToPremium"] = "Fazer upgrade"
        result["stockGoPro"] = "Seja Pro"
        result["stockInAppPurchase"] = "Compra no app"
        result["stockInAppPurchases"] = "Compras no app"

        result["inAppPurchaseRestoreIfPurchased"] =
            "Restaure se você já comprou itens usando o mesmo ID Apple"
        result["inAppPurchaseSigninRequired"] =
            "Entre ou crie uma conta para assinar e acessar sua assinatura nas plataformas iOS, Android e Web"

        result["inappPremiumApp"] = "Essentials"
        result["inappPremiumData"] = "Dados Premium"
        result["inappPaymentOptions"] = "Opções de pagamento"
        result["inappGoUnlimited"] = "Acesso ilimitado"
        result["inappConsumable"] = "Consumível"
        result["inappNonconsumable"] = "Não consumível"
        result["inappSubscription"] = "Assinatura"
        result["inappTermsOfUse"] = "Termos de uso"
        result["inappPrivacyPolicy"] = "Política de privacidade"
        result["watchRewardedVideo"] = "Assistir vídeo premiado"
        // Each "\n•" begins a new bullet on its own line, giving four bullets after the heading
        // line. Keep one break before each bullet so the list keeps its shape.
        result["inappAutoRenewableSubscription"] =
            "Assinatura com renovação automática:\n• O pagamento será cobrado na conta na confirmação da compra\n• A assinatura é renovada automaticamente, a menos que a renovação automática seja desativada pelo menos 24 horas antes do fim do período atual\n• A conta será cobrada pela renovação nas 24 horas anteriores ao fim do período atual, com a indicação do custo da renovação\n• As assinaturas podem ser gerenciadas pelo usuário, e a renovação automática pode ser desativada nos Ajustes da conta do usuário após a compra"
        // The triple "\n" breaks leave blank lines between the heading, the qualifying rule and
        // the list of questions. Each question ends with " \n" so that the next bullet starts on a
        // fresh line.
        result["inappNonProfessional"] =
            "Requisito da assinatura de dados de bolsa em tempo real:\n\nSe a resposta a qualquer uma das perguntas abaixo for Sim, você não se qualifica para a assinatura de dados de bolsa em tempo real!\n\n\n• Você é subcontratado ou prestador de serviços independente? \n• Você é um profissional do mercado de valores mobiliários? \n• Você usa ou pretende usar os dados para qualquer finalidade que não seja uso pessoal?"

        result["budget"] = "Orçamento"
        result["budgets"] = "Orçamentos"
        result["budgetTarget"] = "Meta"
        result["budgetReach"] = "Atingido"
        result["budgetOverspent"] = "Excedido"
        result["budgetStateGood"] = "Bom"
        result["budgetStateOverspent"] = "Excedido"
        result["budgetSpent"] = "Gasto"
        result["budgetAvailable"] = "Disponível"
        result["budgetPeriod"] = "Período"
        result["budgetDateStart"] = "Início"
        result["budgetDateEnd"] = "Fim"
        result["budgetAlertOverspent"] = "Alertar ao exceder"
        // The "%" in these budget labels is literal text, not a format specifier. A trailing "%"
        // or "% p" has no valid conversion, so String.format would throw on them as written. They
        // must be shown as plain strings, or have the sign doubled if they are ever formatted.
        result["budgetAlert90"] = "Alertar ao atingir 90%"
        result["budgetAlert75"] = "Alertar ao atingir 75%"
        result["budgetAlertCustom"] = "Alertar ao atingir % personalizada"
        result["budgetAlert"] = "Alerta de orçamento"
        result["budgetAlertMessage"] =
            "Você atingiu seu orçamento. Deseja ver o orçamento?"

        // Category keys use the "categoryName_" prefix plus a snake_case suffix, unlike the
        // camelCase keys above. The blank lines between the groups only aid reading and have no
        // effect on the map.
        result["categoryName_general"] = "Geral"
        result["categoryName_income"] = "Receitas"
        result["categoryName_housing"] = "Moradia"

        result["categoryName_corrections"] = "Correções"
        result["categoryName_missing"] = "Faltando"

        result["categoryName_food_drinks"] = "Alimentação e bebidas"
        result["categoryName_shopping"] = "Compras"
        result["categoryName_transportation"] = "Transporte"
        result["categoryName_vehicle"] = "Veículo"
        result["categoryName_life_entertainment"] = "Lazer e entretenimento"
        result["categoryName_communication_pc"] = "Comunicação, PC"
        result["categoryName_financial_expenses"] = "Despesas financeiras"
        result["categoryName_investments"] = "Investimentos"
        result["categoryName_others"] = "Outros"
        result["categoryName_misc"] = "Diversos"

        result["categoryName_groceries"] = "Supermercado"

        result["categoryName_restaurant_fast_food"] = "Restaurante, fast-food"
        result["categoryName_bar_cafe"] = "Bar, café"

        result["categoryName_drugstore"] = "Farmácia, drogaria"
        result["categoryName_clothes_shoes"] = "Roupas e calçados"
        result["categoryName_jewels_accessories"] = "Joias, acessórios"
        result["categoryName_health_beauty"] = "Saúde e beleza"
        result["categoryName_kids"] = "Crianças"
        result["categoryName_home_garden"] = "Casa, jardim"
        result["categoryName_pets_animals"] = "Pets, animais"
        result["categoryName_electronics_accessories"] = "Eletrônicos, acessórios"
        result["categoryName_gifts_joy"] = "Presentes, diversão"
        result["categoryName_stationery_tools"] = "Papelaria, ferramentas"

        result["categoryName_free_time"] = "Tempo livre"

        result["categoryName_rent"] = "Aluguel"
        result["categoryName_mortgage"] = "Financiamento imobiliário"
        result["categoryName_energy_utilities"] = "Energia, contas da casa"
        result["categoryName_energy_services"] = "Serviços"
        result["categoryName_maintenance_repairs"] = "Manutenção, reparos"
        result["categoryName_phone_cell_phone"] = "Telefone, celular"
        result["categoryName_internet"] = "Internet"
        result["categoryName_property_insurance"] = "Seguro residencial"

        result["categoryName_public_transport"] = "Transporte público"

        result["categoryName_fuel"] = "Combustível"
        result["categoryName_vehicle_insurance"] = "Seguro do veículo"
        result["categoryName_taxi"] = "Táxi"
        result["categoryName_long_distance"] = "Viagens longas"
        result["categoryName_parking"] = "Estacionamento"
        result["categoryName_fines"] = "Multas"
        result["categoryName_vehicle_maintenance"] = "Manutenção do veículo"
        result["categoryName_rentals"] = "Aluguéis"

        result["categoryName_business_trips"] = "Viagens a trabalho"
        result["categoryName_health_care_doctor"] = "Saúde, médico"
        result["categoryName_wellness_beauty"] = "Bem-estar, beleza"
        result["categoryName_active_sport_fitness"] = "Esporte, academia"
        result["categoryName_culture_sport_events"] = "Cultura, eventos esportivos"
        result["categoryName_life_events"] = "Eventos da vida"
        result["categoryName_hobbies"] = "Hobbies"
        result["categoryName_education_development"] = "Educação, desenvolvimento"
        result["categoryName_books_audio_subscription"] = "Livros, áudio, assinaturas"
        result["categoryName_tv_streaming"] = "TV, streaming"
        result["categoryName_software_apps_games"] = "Software, apps, jogos"
        result["categoryName_holiday_trips_hotels"] = "Férias, viagens, hotéis"
        result["categoryName_charity_gifts"] = "Doações, presentes"
        result["categoryName_alcohol_tobacco"] = "Álcool, tabaco"
        result["categoryName_lottery_gambling"] = "Loteria, apostas"

        result["categoryName_postal_services"] = "Correios"
        result["categoryName_taxes"] = "Impostos"
        result["categoryName_insurances"] = "Seguros"
        result["categoryName_loan_interests"] = "Empréstimos, juros"
        result["categoryName_savings"] = "Poupança"
        result["categoryName_advisory"] = "Consultoria"
        result["categoryName_charges_fees"] = "Encargos, tarifas"
        result["categoryName_leasing"] = "Leasing"

        result["categoryName_aliments"] = "Pensão alimentícia"
        result["categoryName_realty"] = "Imóveis"
        result["categoryName_vehicles_chattels"] = "Veículos, bens móveis"
        result["categoryName_financial_investments"] = "Investimentos financeiros"
        result["categoryName_collections"] = "Coleções"

        result["categoryName_wage_invoices"] = "Salário, faturas"
        result["categoryName_rental_income"] = "Renda de aluguel"
        result["categoryName_dues_grants"] = "Contribuições e subsídios"
        result["categoryName_lending_renting"] = "Empréstimos, locações"
        result["categoryName_checks_coupons"] = "Cheques, cupons"
        result["categoryName_refunds"] = "Reembolsos (impostos, compras)"
        result["categoryName_interests_dividends"] = "Juros, dividendos"
        result["categoryName_sale"] = "Venda"
        result["categoryName_gifts"] = "Presentes"

        result["categoryName_transfer"] = "Transferência"
        result["categoryName_reserves"] = "Reservas"

        // "app_name" and "stockExchange" both read "Bolsa" but are independent entries. Editing
        // one does not change the other.
        result["app_name"] = "Bolsa"
        result["stock"] = "Ação"

        result["bitcoin"] = "Bitcoin"
        result["crypto"] = "Cripto"

        result["watchlist"] = "Lista de observação"
        result["watchlists"] = "Listas de observação"
        result["visualItemGroupMarketCap"] = "Valor de mercado"
        result["visualItemGroupVolume"] = "Volume"
        result["visualItemGroupChange"] = "Variação"
        result["visualItemGroupExtended"] = "Estendido"
        result["visualItemIncreaseMapSize"] = "Aumentar tamanho do mapa"
        result["visualItemDecreaseMapSize"] = "Diminuir tamanho do mapa"
        result["visualItemChangeMapType"] = "Alterar tipo de mapa"
        // The "&" in "S&P" is plain text in a Kotlin string. It only needs escaping if the value
        // is moved into a markup resource.
        result["visualItemToggleSystemWatchlist"] =
            "Alternar S&P e Dow / Lista de observação"

        result["marketOverviewSections"] = "Seções da visão geral do mercado"
        result["marketOverviewCustomizeSections"] = "Personalizar seções"

        // This value starts in lowercase. The shown text suggests it follows other words inside a
        // sentence rather than standing alone.
        result["stockListChangedListMode"] = "alterado para o modo"
        result["stockAlertPriceChange"] = "Variação do preço"
        // Like the budget labels, the stock alert labels end in a bare "%" that is literal text.
        // They are not format templates.
        result["stockAlertPriceChangePercent"] = "Variação do preço %"
        result["stockAlertDailyVolume"] = "Volume diário"
        result["stockAlertDailyPriceChange"] = "Variação diária do preço"
        result["stockAlertDailyPriceChangePercent"] =
            "Variação diária do preço %"
        result["stockAlertTrailingStopPrice"] = "Stop móvel - Preço"
        result["stockAlertTrailingStopPriceChange"] = "Stop móvel - Variação do preço"
        result["stockAlertTrailingStopPriceChangePercent"] =
            "Stop móvel - Variação do preço %"
        result["stockAlertCommonFields"] = "Campos comuns"
        result["stockAlertAdvanced"] = "Avançado"
        result["stockAlertSmsAddress"] = "Número para SMS"

        result["stockExchange"] = "Bolsa"
        result["stockExchanges"] = "Bolsas"
        result["stockIndustry"] = "Indústria"

        result["stockScanSource"] = "Origem"
        result["stockScanOptions"] = "Opções"
        result["stockScanType"] = "Tipo de varredura"
        result["stockScanPeriodLimit"] = "Limite do período de varredura"
        result["stockScanIntraday"] = "Intradiário"
        result["stockScanEndOfDay"] = "Fim do dia"
        result["stockScanOccurredInLast"] = "Ocorrido nos últimos"
        result["stockScanNoteworthy"] = "Em destaque"
        result["stockScanGainersLosersPrice"] = "Maiores altas / baixas - Preço"
        result["stockScanGainersLosersMarketCap"] =
            "Maiores altas / baixas - Valor de mercado"
        result["stockScanGroupByIndicator"] = "Por indicador"
        result["stockScanGroupByCandlestickPattern"] = "Por padrão de candlestick"
        result["stockScan52WeeksHigh"] = "Máxima de 52 semanas"
    }
}
