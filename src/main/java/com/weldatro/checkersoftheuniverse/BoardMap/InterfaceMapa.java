package com.weldatro.checkersoftheuniverse.BoardMap;

/**
 * Define capacidades básicas de visualização e movimentação do mapa.
 */
public interface InterfaceMapa {
    /**
     * Descreve a forma de visualização do Mapa
     */
    public String vendo_caminho();

    /**
     * Define a forma de movimentação no Mapa
     */
    public String move();
}
