/*
 * ObjectBox entity holding a college summary. Lombok's @Getter and @Setter supply accessors for
 * every field, and the @Id field id is the database key, null until the object is stored.
 */
package com.talsavel.aky.data.objectbox.model;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
public class CollegeBriefDao {

    @Id
    private Long id;
    private String code;
    private String cnName;
    private String enName;
    private String shortName;
    private String categories;
    private String natureType;
    private String logoUrl;
    private String belong;
    private String features;
    private String gbCode;
    private String provinceCode;
    private String provinceName;
    private String cityName;
    private String eduLevel;
}
