CREATE TABLE version (version INTEGER NOT NULL);
CREATE TABLE bible (book INTEGER NOT NULL, chapter INTEGER NOT NULL, verse INTEGER NOT NULL, content TEXT NOT NULL, PRIMARY KEY (book, chapter, verse));
