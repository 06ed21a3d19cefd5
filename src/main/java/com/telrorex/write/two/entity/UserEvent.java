/*
 * Empty class with no fields or methods; an instance carries no data beyond its type.
 */
package com.telrorex.write.two.entity;

public final class UserEvent {
}
