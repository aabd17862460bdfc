package ixlevik.web.link2quick;

/**
 * The service module that the classes name in their _starter field. No job uses it.
 */
public class starter {
}
