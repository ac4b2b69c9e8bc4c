/*
 * ObjectBox entity for an article record. The database key lives in id_, which is marked with @Id
 * and exposed through getIdValue and setIdValue. The string field id is a separate, ordinary
 * stored property.
 */
package com.talsavel.aky.data.objectbox.model;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ArticleFocusModel {

  /**
   * The cursor writes the assigned key back here through setIdValue after each put; null means the
   * object has not been stored yet.
   */
  @Id
  private Long id_;
  private String id;
  private int userNumId;
  private String articleId;
  private String title;
  private String cover;
  private String creationTime;
  private int hits;
  private String publishTime;

  /**
   * ObjectBox needs a no-argument constructor to create instances when it reads objects back.
   */
  public ArticleFocusModel() {
  }

  public int getUserNumId() {
    return userNumId;
  }

  public void setUserNumId(int userNumId) {
    this.userNumId = userNumId;
  }

  public int getHits() {
    return hits;
  }

  public void setHits(int hits) {
    this.hits = hits;
  }

  public Long getIdValue() {
    return id_;
  }

  public void setIdValue(Long id_) {
    this.id_ = id_;
  }

  public String getPublishTime() {
    return publishTime;
  }

  public void setPublishTime(String publishTime) {
    this.publishTime = publishTime;
  }

  public String getArticleId() {
    return articleId;
  }

  public void setArticleId(String articleId) {
    this.articleId = articleId;
  }

  public String getCreationTime() {
    return creationTime;
  }

  public void setCreationTime(String creationTime) {
    this.creationTime = creationTime;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getCover() {
    return cover;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
