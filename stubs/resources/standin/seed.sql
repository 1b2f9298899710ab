-- Seed of the web-service stand-in's database. {base} becomes the stand-in's own address.
CREATE TABLE BookShelf_All_Info (
    Book_ID INT PRIMARY KEY,
    Cover_ImageUrl VARCHAR(255),
    Download_URL VARCHAR(255),
    Book_Name VARCHAR(255),
    Book_Download_Name VARCHAR(255),
    Book_Author VARCHAR(255),
    Book_Brief VARCHAR(2000)
);
INSERT INTO BookShelf_All_Info VALUES
 (1, '{base}/download/shengminghe1.png', '{base}/download/shengminghe1.epub', '从未名湖到生命河1', 'shengminghe1', '众作者', '一群北大学子寻找生命意义的见证集，第一册。'),
 (2, '{base}/download/wobiyuanyou.png', '{base}/download/wobiyuanyou.epub', '我必远游', 'wobiyuanyou', '佚名', '一位旅人与神同行的随笔。');

CREATE TABLE Book_Introduce_Image_Info (
    Book_Introduce_Image_Info_ID INT PRIMARY KEY,
    Book_ID INT,
    Book_Name VARCHAR(255),
    ImageUrl VARCHAR(255),
    Book_Download_Name VARCHAR(255)
);
INSERT INTO Book_Introduce_Image_Info VALUES
 (1, 1, '从未名湖到生命河1', '{base}/download/shengminghe1_1.png', 'shengminghe1'),
 (2, 1, '从未名湖到生命河1', '{base}/download/shengminghe1_2.png', 'shengminghe1');

CREATE TABLE users (
    ID INT PRIMARY KEY,
    User_Name VARCHAR(64),
    Password VARCHAR(64)
);
INSERT INTO users VALUES (7, 'reader', 'secret1');
