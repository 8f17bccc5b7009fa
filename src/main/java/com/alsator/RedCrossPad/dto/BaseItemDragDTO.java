/*
 * Holds one mutable name, set at construction and changeable through setName.
 */
package com.alsator.RedCrossPad.dto;

public class BaseItemDragDTO {
    public String name;

    public BaseItemDragDTO(String name) {
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
