-- userdata.db, version 1: bookkeeping tables and the user-data tables of UserDataStore.
CREATE TABLE schemaMigration (
    version INTEGER PRIMARY KEY NOT NULL,
    name TEXT NOT NULL,
    checksum TEXT NOT NULL,
    appliedAt INTEGER NOT NULL
);
CREATE TABLE meta (
    key TEXT PRIMARY KEY NOT NULL,
    value TEXT NOT NULL
);
CREATE TABLE familyState (
    family TEXT PRIMARY KEY NOT NULL,
    stage INTEGER NOT NULL DEFAULT 0,
    present INTEGER NOT NULL DEFAULT 0,
    migratedAt INTEGER,
    sourceHash TEXT,
    rowCount INTEGER NOT NULL DEFAULT 0,
    projectionHash TEXT,
    projectionDirty INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE watchlist (
    id TEXT PRIMARY KEY NOT NULL,
    createdAt INTEGER NOT NULL,
    updatedAt INTEGER NOT NULL,
    deletedAt INTEGER,
    sortIndex INTEGER NOT NULL DEFAULT 0,
    extra TEXT,
    name TEXT,
    symbols TEXT,
    serverSeq INTEGER,
    dirty INTEGER NOT NULL DEFAULT 1,
    dirtyGen INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE marketList (
    id TEXT PRIMARY KEY NOT NULL,
    createdAt INTEGER NOT NULL,
    updatedAt INTEGER NOT NULL,
    deletedAt INTEGER,
    sortIndex INTEGER NOT NULL DEFAULT 0,
    extra TEXT,
    name TEXT,
    symbols TEXT,
    serverSeq INTEGER,
    dirty INTEGER NOT NULL DEFAULT 1,
    dirtyGen INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE comparisonSet (
    id TEXT PRIMARY KEY NOT NULL,
    createdAt INTEGER NOT NULL,
    updatedAt INTEGER NOT NULL,
    deletedAt INTEGER,
    sortIndex INTEGER NOT NULL DEFAULT 0,
    extra TEXT,
    name TEXT,
    symbols TEXT,
    serverSeq INTEGER,
    dirty INTEGER NOT NULL DEFAULT 1,
    dirtyGen INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE portfolio (
    id TEXT PRIMARY KEY NOT NULL,
    createdAt INTEGER NOT NULL,
    updatedAt INTEGER NOT NULL,
    deletedAt INTEGER,
    sortIndex INTEGER NOT NULL DEFAULT 0,
    extra TEXT,
    name TEXT,
    description TEXT,
    currency TEXT,
    defaultCommission REAL,
    excludeFromSummary INTEGER,
    serverSeq INTEGER,
    dirty INTEGER NOT NULL DEFAULT 1,
    dirtyGen INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE portfolioPosition (
    id TEXT PRIMARY KEY NOT NULL,
    createdAt INTEGER NOT NULL,
    updatedAt INTEGER NOT NULL,
    deletedAt INTEGER,
    sortIndex INTEGER NOT NULL DEFAULT 0,
    extra TEXT,
    portfolioId TEXT,
    symbol TEXT,
    useManualDividend INTEGER,
    serverSeq INTEGER,
    dirty INTEGER NOT NULL DEFAULT 1,
    dirtyGen INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE stockTransaction (
    id TEXT PRIMARY KEY NOT NULL,
    createdAt INTEGER NOT NULL,
    updatedAt INTEGER NOT NULL,
    deletedAt INTEGER,
    sortIndex INTEGER NOT NULL DEFAULT 0,
    extra TEXT,
    portfolioId TEXT,
    positionId TEXT,
    symbol TEXT,
    exchange TEXT,
    transactionTypeId INTEGER,
    shares REAL,
    tradePrice REAL,
    commission REAL,
    note TEXT,
    transactionDate INTEGER,
    serverSeq INTEGER,
    dirty INTEGER NOT NULL DEFAULT 1,
    dirtyGen INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE cashTransaction (
    id TEXT PRIMARY KEY NOT NULL,
    createdAt INTEGER NOT NULL,
    updatedAt INTEGER NOT NULL,
    deletedAt INTEGER,
    sortIndex INTEGER NOT NULL DEFAULT 0,
    extra TEXT,
    portfolioId TEXT,
    transactionTypeId INTEGER,
    amount REAL,
    currency TEXT,
    note TEXT,
    transactionDate INTEGER,
    serverSeq INTEGER,
    dirty INTEGER NOT NULL DEFAULT 1,
    dirtyGen INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE manualDividend (
    id TEXT PRIMARY KEY NOT NULL,
    createdAt INTEGER NOT NULL,
    updatedAt INTEGER NOT NULL,
    deletedAt INTEGER,
    sortIndex INTEGER NOT NULL DEFAULT 0,
    extra TEXT,
    portfolioId TEXT,
    positionId TEXT,
    amount REAL,
    note TEXT,
    date INTEGER,
    serverSeq INTEGER,
    dirty INTEGER NOT NULL DEFAULT 1,
    dirtyGen INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE listItem (
    id TEXT PRIMARY KEY NOT NULL,
    createdAt INTEGER NOT NULL,
    updatedAt INTEGER NOT NULL,
    deletedAt INTEGER,
    sortIndex INTEGER NOT NULL DEFAULT 0,
    extra TEXT,
    family TEXT,
    payload TEXT,
    serverSeq INTEGER,
    dirty INTEGER NOT NULL DEFAULT 1,
    dirtyGen INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE setting (
    id TEXT PRIMARY KEY NOT NULL,
    createdAt INTEGER NOT NULL,
    updatedAt INTEGER NOT NULL,
    deletedAt INTEGER,
    sortIndex INTEGER NOT NULL DEFAULT 0,
    extra TEXT,
    value TEXT,
    serverSeq INTEGER,
    dirty INTEGER NOT NULL DEFAULT 1,
    dirtyGen INTEGER NOT NULL DEFAULT 0
);
CREATE INDEX portfolioPosition_portfolioId ON portfolioPosition (portfolioId);
CREATE INDEX cashTransaction_portfolioId ON cashTransaction (portfolioId);
CREATE INDEX stockTransaction_positionId ON stockTransaction (positionId);
CREATE INDEX manualDividend_positionId ON manualDividend (positionId);
CREATE INDEX listItem_family ON listItem (family);
