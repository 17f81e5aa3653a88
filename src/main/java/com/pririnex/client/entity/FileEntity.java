package com.pririnex.client.entity;

/**
 * 文件
 * @类名 FileEntity
 * @包名 com.pririnex.client.entity
 */
public class FileEntity {
}
