package ads.flyweight

interface AdFlagThree {

}
