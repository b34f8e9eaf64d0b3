-- The festival database that FestivalDatabase opens from the assets (src/main/assets/fd_festival.db):
-- Buddhist (fo) and Taoist (dao) feast days by lunar month and day. The tables are Room's own
-- (FestivalDatabase_Impl.createAllTables); user_version is the database's version 1.
-- Ids are one space over both tables (dao follows fo): the festival details ask by id alone.
-- dao: day -1 is the summer solstice, day -2 the winter solstice (DaoCalendarHelper.getDaoFestival).
-- Made with: sqlite3 src/main/assets/fd_festival.db < build/fd_festival.sql
CREATE TABLE IF NOT EXISTS `fo` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `cal_type` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `dao` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, PRIMARY KEY(`id`));
INSERT INTO fo VALUES (1, '弥勒菩萨圣诞', 1, 1, 0);
INSERT INTO fo VALUES (2, '定光佛圣诞', 1, 6, 0);
INSERT INTO fo VALUES (3, '释迦牟尼佛出家', 2, 8, 0);
INSERT INTO fo VALUES (4, '释迦牟尼佛涅槃', 2, 15, 0);
INSERT INTO fo VALUES (5, '观世音菩萨圣诞', 2, 19, 0);
INSERT INTO fo VALUES (6, '普贤菩萨圣诞', 2, 21, 0);
INSERT INTO fo VALUES (7, '准提菩萨圣诞', 3, 16, 0);
INSERT INTO fo VALUES (8, '文殊菩萨圣诞', 4, 4, 0);
INSERT INTO fo VALUES (9, '释迦牟尼佛圣诞', 4, 8, 0);
INSERT INTO fo VALUES (10, '药王菩萨圣诞', 4, 28, 0);
INSERT INTO fo VALUES (11, '伽蓝菩萨圣诞', 5, 13, 0);
INSERT INTO fo VALUES (12, '韦驮菩萨圣诞', 6, 3, 0);
INSERT INTO fo VALUES (13, '观世音菩萨成道', 6, 19, 0);
INSERT INTO fo VALUES (14, '大势至菩萨圣诞', 7, 13, 0);
INSERT INTO fo VALUES (15, '盂兰盆节', 7, 15, 0);
INSERT INTO fo VALUES (16, '龙树菩萨圣诞', 7, 24, 0);
INSERT INTO fo VALUES (17, '地藏菩萨圣诞', 7, 30, 0);
INSERT INTO fo VALUES (18, '观世音菩萨出家', 9, 19, 0);
INSERT INTO fo VALUES (19, '药师琉璃光佛圣诞', 9, 30, 0);
INSERT INTO fo VALUES (20, '达摩祖师圣诞', 10, 5, 0);
INSERT INTO fo VALUES (21, '阿弥陀佛圣诞', 11, 17, 0);
INSERT INTO fo VALUES (22, '释迦如来成道日', 12, 8, 0);
INSERT INTO fo VALUES (23, '华严菩萨圣诞', 12, 29, 0);
INSERT INTO dao VALUES (24, '天腊之辰', 1, 1);
INSERT INTO dao VALUES (25, '玉皇上帝圣诞', 1, 9);
INSERT INTO dao VALUES (26, '上元天官圣诞', 1, 15);
INSERT INTO dao VALUES (27, '文昌帝君圣诞', 2, 3);
INSERT INTO dao VALUES (28, '太上老君圣诞', 2, 15);
INSERT INTO dao VALUES (29, '玄天上帝圣诞', 3, 3);
INSERT INTO dao VALUES (30, '天后妈祖圣诞', 3, 23);
INSERT INTO dao VALUES (31, '纯阳祖师圣诞', 4, 14);
INSERT INTO dao VALUES (32, '关圣帝君圣诞', 6, 24);
INSERT INTO dao VALUES (33, '中元地官圣诞', 7, 15);
INSERT INTO dao VALUES (34, '下元水官圣诞', 10, 15);
INSERT INTO dao VALUES (35, '灵宝天尊圣诞', 5, -1);
INSERT INTO dao VALUES (36, '元始天尊圣诞', 11, -2);
PRAGMA user_version = 1;
