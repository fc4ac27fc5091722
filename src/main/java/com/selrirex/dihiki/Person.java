package com.selrirex.dihiki;

/**
 * Holds one story row as three strings; the list adapter shows only sayilar and yazilar.
 */
public class Person {

    String ses;      // favori (1 = favorilerde)
    String sayilar;  // hikaye id
    String yazilar;  // başlık

    public Person(String ses, String sayilar, String yazilar) {
        this.ses = ses;
        this.sayilar = sayilar;
        this.yazilar = yazilar;
    }
}
